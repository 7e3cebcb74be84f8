package app.bridge;

import android.content.Context;
import android.view.View;

/** AlertDialog.Builder under an app name (shim); see h_2. */
public class DialogBuilder extends h_2 {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }
}
