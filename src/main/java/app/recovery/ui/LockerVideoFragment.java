/*
 * Shows the locker video screen. onCreateView inflates the layout and checks each required child
 * view in turn, then stores a GalleryBinding. onViewCreated reads the is_from_scan_fragment
 * argument and launches LockerObserverCoroutine, which observes the view model's video list.
 * onDestroyView clears the binding. The binding exists only while the view does, and the coroutine
 * and its observer are tied to the view lifecycle.
 */
package app.recovery.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import activity.LazyInitializer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.GalleryBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class LockerVideoFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays false unless the arguments carry is_from_scan_fragment as true.
     */
    public boolean isFromScanFragment;

    public final kotlin.Lazy viewModel;

    /**
     * Non-null only between a successful onCreateView and the next onDestroyView.
     */
    public GalleryBinding binding;

    public LockerVideoFragment() {
        // A one-argument lazy uses synchronized mode, so the initializer runs once even if several
        // threads call getValue.
        LazyInitializer lazyInitializer = LazyInitializer.KIND_29;
        // viewModel is built at construction from LazyInitializer.KIND_29. Its value is read later,
        // through getValue, inside LockerObserverCoroutine.
        this.viewModel = kotlin.LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast with an exception naming the parameter when inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_locker_video, container, false);
        // missingId always holds the id being looked up, so the exception names the first view that was
        // missing.
        int missingId = R.id.bottomLayout;
        ConstraintLayout bottomLayout = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            Button btnDelete = (Button) viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnUnLock;
                Button btnUnlock = (Button) viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnUnLock);
                if (btnUnlock != null) {
                    missingId = R.id.clNoFiles;
                    ConstraintLayout clNoFiles = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(rootView, R.id.clNoFiles);
                    if (clNoFiles != null) {
                        missingId = R.id.ivNoFiles;
                        // ivNoFiles, textView, tvNoFilesBody and tvNoFilesHeading are only checked
                        // for presence. GalleryBinding receives none of them, but a missing one
                        // still stops inflation.
                        ImageView ivNoFiles = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivNoFiles);
                        if (ivNoFiles != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView);
                                if (textView != null) {
                                    missingId = R.id.tvNoFilesBody;
                                    TextView tvNoFilesBody = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNoFilesBody);
                                    if (tvNoFilesBody != null) {
                                        missingId = R.id.tvNoFilesHeading;
                                        TextView tvNoFilesHeading = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNoFilesHeading);
                                        if (tvNoFilesHeading != null) {
                                            missingId = R.id.tvSelectedSize;
                                            TextView tvSelectedSize = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvSelectedSize);
                                            if (tvSelectedSize != null) {
                                                missingId = R.id.tvTotalSelected;
                                                TextView tvTotalSelected = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTotalSelected);
                                                if (tvTotalSelected != null) {
                                                    // Assumes the layout's root element is a
                                                    // ConstraintLayout. Any other root fails here with a
                                                    // ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                    // The argument order must match the GalleryBinding
                                                    // constructor: root, bottom layout, the two buttons,
                                                    // the no-files layout, the list, and the two
                                                    // selection texts.
                                                    this.binding = new GalleryBinding(root, bottomLayout, btnDelete, btnUnlock, clNoFiles, recyclerView, tvSelectedSize, tvTotalSelected, 2);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if btnUnLock is absent, missingId
        // holds R.id.btnUnLock and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Super runs first, then the reference is dropped so the destroyed view tree is not kept
        // alive.
        super.onDestroyView();
        // After onDestroyView, binding stays null until onCreateView inflates a new view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // getArguments is null when the fragment was created without arguments. isFromScanFragment
        // then keeps its current value.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        // It runs on the main dispatcher because LiveData.observe must be called on the main
        // thread. Using the view lifecycle scope cancels the coroutine when the view is destroyed.
        // The null continuation is replaced through create when the coroutine starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockerObserverCoroutine(this, null));
    }
}
