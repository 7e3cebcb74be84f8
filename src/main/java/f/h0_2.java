package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

/**
 * AppCompatDialog under its obfuscated name (shim), as an interface so that material sheets and built alert
 * dialogs both fit; the other dialog aliases extend it (f.i_2 ... app.bridge.i_2, most derived).
 */
public interface h0_2 extends DialogInterface {
    void show();

    boolean isShowing();

    void setCancelable(boolean cancelable);

    void setCanceledOnTouchOutside(boolean cancel);

    void setContentView(View view);

    void setContentView(int layoutResId);

    void setOnDismissListener(DialogInterface.OnDismissListener listener);

    boolean requestWindowFeature(int featureId);

    Window getWindow();

    Context getContext();

    <T extends View> T findViewById(int id);
}
