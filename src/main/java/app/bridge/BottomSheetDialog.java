package app.bridge;

/** Material BottomSheetDialog under an app package name (shim). */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(android.content.Context context) {
        super(context);
    }

    public BottomSheetDialog(android.content.Context context, int theme) {
        super(context, theme);
    }
}
