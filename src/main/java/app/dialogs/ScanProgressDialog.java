package app.dialogs;

/** Material BottomSheetDialog under an app name (shim). */
public class ScanProgressDialog extends app.bridge.BottomSheetDialog {
    public ScanProgressDialog(android.content.Context context) {
        super(context);
    }
}
