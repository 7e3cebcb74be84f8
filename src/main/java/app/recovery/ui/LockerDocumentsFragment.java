package app.recovery.ui;

import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import activity.ScreenKind;
import bindings.DocumentSelectionBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.p4_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import dispatch.MainDispatcherHolder;
import runtime.DispatcherPool;
import runtime.ViewFinder;
import scheduling.WorkerScheduler;
import scopes.LifecycleScopes;

/**
 * Shows the locker's documents. binding is non-null only from a successful B call until D runs.
 */
public final class LockerDocumentsFragment extends androidx.fragment.app.a0_2 {
    public static final int DEFAULT_FLAG;
    public DocumentSelectionBinding binding;
    public boolean isFromScanFragment;
    /**
     * The view model is resolved lazily on first getValue().
     */
    public final Lazy viewModel = LazyKt.lazy(ScreenKind.KIND_26);

    static {
        DEFAULT_FLAG = 0;
    }

    public LockerDocumentsFragment() {
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the inflated layout is not attached to the container here.
        View inflate = layoutInflater.inflate(R.layout.fragment_locker_documents, container, false);
        // i always holds the id being looked up. On failure the exception names the first view
        // that was missing.
        int i = R.id.bottomLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.bottomLayout);
        if (constraintLayout != null) {
            i = R.id.btnDelete;
            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.btnDelete);
            if (button != null) {
                i = R.id.btnUnlock;
                Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.btnUnlock);
                if (button2 != null) {
                    i = R.id.clNoFiles;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clNoFiles);
                    if (constraintLayout2 != null) {
                        i = R.id.ivNoFiles;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivNoFiles);
                        if (imageView != null) {
                            i = R.id.rbSelectAllDocument;
                            RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.rbSelectAllDocument);
                            if (radioButton != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.textView;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView);
                                    if (textView != null) {
                                        i = R.id.tvNoFilesBody;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvNoFilesBody);
                                        if (textView2 != null) {
                                            i = R.id.tvNoFilesHeading;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvNoFilesHeading);
                                            if (textView3 != null) {
                                                i = R.id.tvSelectedSize;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSelectedSize);
                                                if (textView4 != null) {
                                                    i = R.id.tvTotalSelected;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTotalSelected);
                                                    if (textView5 != null) {
                                                        // binding is assigned only after all twelve child
                                                        // views have been found.
                                                        this.binding = new DocumentSelectionBinding((ConstraintLayout) inflate, constraintLayout, button, button2, constraintLayout2, imageView, radioButton, recyclerView, textView, textView2, textView3, textView4, textView5);
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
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
        }
        // The message ends with the resource name of the missing id, such as one ending in
        // id/btnUnlock.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void D() {
        // After this, binding is null. Code that runs after D must not assume the views still
        // exist.
        b0 = true;
        this.binding = null;
    }

    @Override
    public final void M(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isFromScanFragment stays false when there is no arguments bundle or the key is absent.
        BaseBundle bundle = this.D;
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(r());
        WorkerScheduler background = DispatcherPool.BACKGROUND;
        // The observer coroutine runs on the main dispatcher, in the scope taken from r().
        p4_2.t(scope, MainDispatcherHolder.DISPATCHER, new LockerObserverCoroutine2(this, null), 2);
    }
}
