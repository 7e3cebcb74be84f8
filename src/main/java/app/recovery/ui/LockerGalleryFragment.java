/*
 * Builds the locker images screen from its layout and keeps the view binding only while the view
 * exists. When the view is created, it reads whether it was opened from the scan screen and starts
 * ScanObserverCollector on the main thread. The collector runs in the view lifecycle scope, so it
 * is cancelled along with the view. mediaDatabaseLazy creates its LockerImagesModel on first read.
 */
package app.recovery.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import databinding.GalleryBinding;
import vault.LockerImagesModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

/** The locker's images tab: locked images grouped by month (fragment_locker_images). */
public final class LockerGalleryFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_STATE = 0;
    public boolean isFromScanFragment;
    public GalleryBinding binding;
    public final kotlin.Lazy mediaDatabaseLazy = kotlin.LazyKt.lazy(LockerImagesModel::new);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_locker_image, container, false);
        // All eleven IDs must exist in the inflated layout, even though only seven of them are
        // passed to the binding.
        int[] ids = {R.id.bottomLayout, R.id.btnDelete, R.id.btnUnLock, R.id.clNoFiles, R.id.ivNoFiles, R.id.recyclerView, R.id.textView, R.id.tvNoFilesBody, R.id.tvNoFilesHeading, R.id.tvSelectedSize, R.id.tvTotalSelected};
        for (int id : ids) {
            if (viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                // The message carries the resource name of the first missing ID, so a layout
                // mismatch fails at inflation rather than at a later view access.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The layout root must itself be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new GalleryBinding(root, (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(view, R.id.bottomLayout), (Button) viewbinding.ViewBindings.findChildViewById(view, R.id.btnDelete), (Button) viewbinding.ViewBindings.findChildViewById(view, R.id.btnUnLock), (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(view, R.id.clNoFiles), (RecyclerView) viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView), (TextView) viewbinding.ViewBindings.findChildViewById(view, R.id.tvSelectedSize), (TextView) viewbinding.ViewBindings.findChildViewById(view, R.id.tvTotalSelected), 0);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view be collected. Any code that reads binding
        // after this point sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as false. With no arguments at all, the field keeps its earlier
            // value, which starts as false.
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        // DEFAULT start schedules the collector at once on Main, and it is tied to the view's
        // lifecycle rather than the fragment's.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanObserverCollector(this, null));
    }
}
