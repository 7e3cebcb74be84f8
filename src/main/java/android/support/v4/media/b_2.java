package android.support.v4.media;

import android.view.View;

/** View binding of fragment_scan_media (y root, z adView, B ivBack, D iv_startScan, F tvToolbar). */
public final class b_2 {
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;

    public b_2(View root, View adView, View adarea, View ivBack, View ivMain, View ivStartScan, View toolbar, View tvToolbar) {
        this.y = root;
        this.z = adView;
        this.A = adarea;
        this.B = ivBack;
        this.C = ivMain;
        this.D = ivStartScan;
        this.E = toolbar;
        this.F = tvToolbar;
    }
}
