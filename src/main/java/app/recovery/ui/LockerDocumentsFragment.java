/*
 * Shows the locker's documents screen. onCreateView inflates the layout and binds its child views
 * into a DocumentSelectionBinding. onViewCreated reads whether the screen was opened from the scan
 * flow and starts an observer coroutine that receives this fragment. onDestroyView clears the
 * binding. The binding field is the state these callbacks and the coroutine share, and the view
 * model is only created when the Lazy is first read.
 */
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

import activity.LazyInitializer;
import bindings.DocumentSelectionBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the locker's documents. binding is non-null only from a successful onCreateView call until onDestroyView runs.
 */
public final class LockerDocumentsFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_FLAG;
    public DocumentSelectionBinding binding;
    /**
     * Starts as false and is only overwritten in onViewCreated when arguments are present.
     */
    public boolean isFromScanFragment;
    /**
     * LazyKt.lazy delays creating the view model until getValue is first called.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyInitializer.KIND_26);

    static {
        DEFAULT_FLAG = 0;
    }

    public LockerDocumentsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws a NullPointerException naming "inflater" if the framework passes null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_locker_documents, container, false);
        // missingId always holds the id being looked up. On failure the exception names the first view
        // that was missing.
        int missingId = R.id.bottomLayout;
        // Each lookup is nested inside the success of the one before, so the binding is built only
        // when all twelve child views are found.
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnUnlock;
                Button btnUnlock = (Button) ViewBindings.findChildViewById(rootView, R.id.btnUnlock);
                if (btnUnlock != null) {
                    missingId = R.id.clNoFiles;
                    ConstraintLayout clNoFiles = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNoFiles);
                    if (clNoFiles != null) {
                        missingId = R.id.ivNoFiles;
                        ImageView ivNoFiles = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNoFiles);
                        if (ivNoFiles != null) {
                            missingId = R.id.rbSelectAllDocument;
                            RadioButton rbSelectAllDocument = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbSelectAllDocument);
                            if (rbSelectAllDocument != null) {
                                missingId = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                if (recyclerView != null) {
                                    missingId = R.id.textView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                    if (textView != null) {
                                        missingId = R.id.tvNoFilesBody;
                                        TextView tvNoFilesBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoFilesBody);
                                        if (tvNoFilesBody != null) {
                                            missingId = R.id.tvNoFilesHeading;
                                            TextView tvNoFilesHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoFilesHeading);
                                            if (tvNoFilesHeading != null) {
                                                missingId = R.id.tvSelectedSize;
                                                TextView tvSelectedSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectedSize);
                                                if (tvSelectedSize != null) {
                                                    missingId = R.id.tvTotalSelected;
                                                    TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalSelected);
                                                    if (tvTotalSelected != null) {
                                                        // rootView is cast to ConstraintLayout, so the
                                                        // layout's root element must be a ConstraintLayout
                                                        // or this throws ClassCastException.
                                                        this.binding = new DocumentSelectionBinding((ConstraintLayout) rootView, bottomLayout, btnDelete, btnUnlock, clNoFiles, ivNoFiles, rbSelectAllDocument, recyclerView, textView, tvNoFilesBody, tvNoFilesHeading, tvSelectedSize, tvTotalSelected);
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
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
        }
        // This is reached only when a lookup returned null. For example, if btnUnlock is absent,
        // missingId is still R.id.btnUnlock, and the exception message ends with that id's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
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
        // getArguments returns null for a fragment created without a bundle. In that case
        // isFromScanFragment keeps its current value, which is false on a fresh instance.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // The key has to match the one the caller stores. If the key is absent, the default
            // false is used.
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        // The view lifecycle scope is cancelled when the view is destroyed, which is when binding
        // becomes null, so the observer cannot outlive the views it uses.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // The observer coroutine runs on the main dispatcher, in the scope taken from getViewLifecycleOwner().
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockerDocumentsObserverCoroutine(this, null));
    }
}
