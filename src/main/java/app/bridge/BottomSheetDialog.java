package app.bridge;

/** Material BottomSheetDialog under the app's dialog type names (shim). */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements i_2 {
    public BottomSheetDialog(android.content.Context context) {
        super(context);
    }

    public BottomSheetDialog(android.content.Context context, int theme) {
        super(context, theme);
    }
}
