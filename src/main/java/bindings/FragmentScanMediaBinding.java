/*
 * Holds the views of the scan screen: the root, a toolbar with a back arrow and title text, the
 * main image, and the start-scan button. It also holds an ad area made of a FrameLayout container
 * and a text view. The constructor only stores the references it is given.
 */
package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_scan_media. */
public final class FragmentScanMediaBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final TextView adarea;
    public final ImageView ivBack;
    public final ImageView ivMain;
    public final Button ivStartScan;
    public final ConstraintLayout toolbar;
    public final TextView tvToolbar;

    public FragmentScanMediaBinding(ConstraintLayout root, FrameLayout adView, TextView adarea, ImageView ivBack, ImageView ivMain, Button ivStartScan, ConstraintLayout toolbar, TextView tvToolbar) {
        this.root = root;
        this.adView = adView;
        this.adarea = adarea;
        this.ivBack = ivBack;
        this.ivMain = ivMain;
        this.ivStartScan = ivStartScan;
        this.toolbar = toolbar;
        this.tvToolbar = tvToolbar;
    }
}
