package app.recovery.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.p4_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import databinding.GalleryBinding;
import vault.LockerImagesModel;

/** The locker's images tab: locked images grouped by month (fragment_locker_images). */
public final class LockerGalleryFragment extends androidx.fragment.app.a0_2 {
    public static final int DEFAULT_STATE = 0;
    public boolean isFromScanFragment;
    public GalleryBinding binding;
    public final kotlin.Lazy mediaDatabaseLazy = kotlin.LazyKt.lazy(LockerImagesModel::new);

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_locker_image, container, false);
        int[] ids = {R.id.bottomLayout, R.id.btnDelete, R.id.btnUnLock, R.id.clNoFiles, R.id.ivNoFiles, R.id.recyclerView, R.id.textView, R.id.tvNoFilesBody, R.id.tvNoFilesHeading, R.id.tvSelectedSize, R.id.tvTotalSelected};
        for (int id : ids) {
            if (qd.b0_2.e(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new GalleryBinding(root, (ConstraintLayout) qd.b0_2.e(view, R.id.bottomLayout), (Button) qd.b0_2.e(view, R.id.btnDelete), (Button) qd.b0_2.e(view, R.id.btnUnLock), (ConstraintLayout) qd.b0_2.e(view, R.id.clNoFiles), (RecyclerView) qd.b0_2.e(view, R.id.recyclerView), (TextView) qd.b0_2.e(view, R.id.tvSelectedSize), (TextView) qd.b0_2.e(view, R.id.tvTotalSelected), 0);
        return root;
    }

    @Override
    public final void D() {
        this.b0 = true;
        this.binding = null;
    }

    @Override
    public final void M(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = this.D;
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        p4_2.t(s9.b_2.q(r()), vd.s_2.a, new ScanObserverCollector(this, null), 2);
    }
}
