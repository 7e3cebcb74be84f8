package app.bridge;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

/** AlertDialog.Builder under its obfuscated name (shim); create() gives the app's dialog type. */
public class h_2 {
    public final AlertDialog.Builder builder;
    /** Builder params as the code writes them. */
    public final Params params = new Params();

    public h_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public h_2(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    public h_2 setView(View view) {
        builder.setView(view);
        return this;
    }

    public h_2 setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public h_2 setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AlertDialogHandle create() {
        builder.setCancelable(params.cancelable);
        return new AlertDialogHandle(builder.create());
    }

    public static final class Params {
        public boolean cancelable = true;
    }
}
