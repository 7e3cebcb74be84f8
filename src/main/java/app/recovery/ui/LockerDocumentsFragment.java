package app.recovery.ui;

import android.os.BaseBundle;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import activity.ScreenKind;
import bindings.DocumentSelectionBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the locker's documents. binding is non-null only from a successful onCreateView call until onDestroyView runs.
 */
public final class LockerDocumentsFragment extends androidx.fragment.app.Fragment {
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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the inflated layout is not attached to the container here.
        View inflate = layoutInflater.inflate(R.layout.fragment_locker_documents, container, false);
        // i always holds the id being looked up. On failure the exception names the first view
        // that was missing.
        int i = R.id.bottomLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
        if (constraintLayout != null) {
            i = R.id.btnDelete;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (button != null) {
                i = R.id.btnUnlock;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btnUnlock);
                if (button2 != null) {
                    i = R.id.clNoFiles;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNoFiles);
                    if (constraintLayout2 != null) {
                        i = R.id.ivNoFiles;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNoFiles);
                        if (imageView != null) {
                            i = R.id.rbSelectAllDocument;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbSelectAllDocument);
                            if (radioButton != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.textView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                    if (textView != null) {
                                        i = R.id.tvNoFilesBody;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoFilesBody);
                                        if (textView2 != null) {
                                            i = R.id.tvNoFilesHeading;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoFilesHeading);
                                            if (textView3 != null) {
                                                i = R.id.tvSelectedSize;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedSize);
                                                if (textView4 != null) {
                                                    i = R.id.tvTotalSelected;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalSelected);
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
    public final void onDestroyView() {
        // After this, binding is null. Code that runs after onDestroyView must not assume the views still
        // exist.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // isFromScanFragment stays false when there is no arguments bundle or the key is absent.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineDispatcher background = Dispatchers.getIO();
        // The observer coroutine runs on the main dispatcher, in the scope taken from getViewLifecycleOwner().
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockerDocumentsObserverCoroutine(this, null));
    }
}
