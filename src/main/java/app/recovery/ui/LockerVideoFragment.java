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
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fragment for fragment_locker_video. Once its view exists, it subscribes to the item store
 * through LockerObserverCoroutine.
 */
public final class LockerVideoFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_VALUE = 0;
    public boolean isFromScanFragment;

    public final kotlin.Lazy viewModel;

    public GalleryBinding binding;

    public LockerVideoFragment() {
        LazyInitializer lazyInitializer = LazyInitializer.KIND_29;
        // viewModel is built at construction from LazyInitializer.KIND_29. Its value is read later,
        // through getValue, inside LockerObserverCoroutine.
        this.viewModel = kotlin.LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to container; the root is returned instead.
        View viewInflate = inflater.inflate(R.layout.fragment_locker_video, container, false);
        // i2 always holds the id being looked up, so the exception names the first view that was
        // missing.
        int i2 = R.id.bottomLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.bottomLayout);
        if (constraintLayout != null) {
            i2 = R.id.btnDelete;
            Button button = (Button) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.btnDelete);
            if (button != null) {
                i2 = R.id.btnUnLock;
                Button button2 = (Button) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.btnUnLock);
                if (button2 != null) {
                    i2 = R.id.clNoFiles;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.clNoFiles);
                    if (constraintLayout2 != null) {
                        i2 = R.id.ivNoFiles;
                        ImageView imageView = (ImageView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.ivNoFiles);
                        if (imageView != null) {
                            i2 = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                i2 = R.id.textView;
                                TextView textView = (TextView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.textView);
                                if (textView != null) {
                                    i2 = R.id.tvNoFilesBody;
                                    TextView textView2 = (TextView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.tvNoFilesBody);
                                    if (textView2 != null) {
                                        i2 = R.id.tvNoFilesHeading;
                                        TextView textView3 = (TextView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.tvNoFilesHeading);
                                        if (textView3 != null) {
                                            i2 = R.id.tvSelectedSize;
                                            TextView textView4 = (TextView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.tvSelectedSize);
                                            if (textView4 != null) {
                                                i2 = R.id.tvTotalSelected;
                                                TextView textView5 = (TextView) viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.tvTotalSelected);
                                                if (textView5 != null) {
                                                    // Reached only when all eleven views were found.
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate;
                                                    // Only the root, bottomLayout, both buttons,
                                                    // clNoFiles, recyclerView and the two selection
                                                    // TextViews are kept. ivNoFiles, textView and the
                                                    // two no-files texts are only checked for presence,
                                                    // so removing them from the layout still makes
                                                    // inflation throw.
                                                    this.binding = new GalleryBinding(constraintLayout3, constraintLayout, button, button2, constraintLayout2, recyclerView, textView4, textView5, 2);
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                                    return constraintLayout3;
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
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After onDestroyView, binding stays null until onCreateView inflates a new view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        // Without an arguments bundle, isFromScanFragment keeps its previous value. A bundle that
        // lacks the key yields false.
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine receives this fragment and registers the items observer on it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockerObserverCoroutine(this, null));
    }
}
