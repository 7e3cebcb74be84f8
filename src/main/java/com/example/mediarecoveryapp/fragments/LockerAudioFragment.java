/*
 * Builds the audio tab of the locker screen: onCreateView inflates the layout, checks that each
 * required child view is present and wraps the needed ones in a GalleryBinding. onViewCreated then
 * reads the optional scan flag from the arguments and starts a LockerAudioCollector coroutine on
 * the main thread. The coroutine is tied to the view's lifecycle, and binding is cleared in
 * onDestroyView. So binding is only non-null between onCreateView and onDestroyView.
 */
package com.example.mediarecoveryapp.fragments;

import android.os.BaseBundle;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import activity.LazyInitializer;

import databinding.GalleryBinding;

import app.recovery.ui.LockerAudioCollector;

import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;


/**
 * One instance is added as the "Audios" page of the locker pager. It is created with no arguments
 * there, so isFromScanFragment stays false in that path.
 */
public final class LockerAudioFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView. The fragment object can outlive its view,
     * so any code that reads this field later has to allow for null.
     */
    public GalleryBinding binding;
    /**
     * Created on the first getValue call, not when the fragment is constructed.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyInitializer.KIND_25);
    /**
     * Defaults to false and only changes when the arguments bundle carries the key read in
     * onViewCreated.
     */
    public boolean isFromScanFragment = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_locker_audio, container, false);


        // missingId always holds the ID of the view being looked up next, so the exception below can name
        // the first view that is absent from the layout.
        int missingId = R.id.bottomLayout;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnUnLock;
                Button btnUnlock = (Button) ViewBindings.findChildViewById(rootView, R.id.btnUnLock);
                if (btnUnlock != null) {
                    missingId = R.id.clNoFiles;
                    ConstraintLayout clNoFiles = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNoFiles);
                    if (clNoFiles != null) {
                        missingId = R.id.ivNoFiles;
                        ImageView ivNoFiles = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNoFiles);
                        if (ivNoFiles != null) {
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

                                                    // The cast assumes the layout's top-level element is
                                                    // a ConstraintLayout. Only eight of the found views
                                                    // are passed to GalleryBinding; ivNoFiles, textView,
                                                    // tvNoFilesBody and tvNoFilesHeading are checked for
                                                    // presence but not stored.
                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                    binding = new GalleryBinding(root, bottomLayout, btnDelete, btnUnlock, clNoFiles, recyclerView, tvSelectedSize, tvTotalSelected, 0);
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
        // Reached only when a lookup returned null. getResourceName turns missingId into the resource
        // entry name, such as the one for tvTotalSelected when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not held while the fragment
        // itself stays alive.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");

        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields false, so a bundle without the flag gives the same result as
            // having no bundle.
            isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }

        Log.d("isfrom", String.valueOf(isFromScanFragment));

        // The scope comes from the view lifecycle owner, not the fragment, so the collector is
        // cancelled when the view is destroyed. It is started after onCreateView, so binding is
        // already set when it begins.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // The collector receives this fragment, so it can reach binding and isFromScanFragment.
        // Dispatchers.getMain runs it on the UI thread, where view updates are allowed.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockerAudioCollector(this, null));

    }


}
