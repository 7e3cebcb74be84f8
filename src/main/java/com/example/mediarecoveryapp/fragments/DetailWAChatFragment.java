/*
 * Shows one chat's messages. The layout is inflated and each required child is looked up by hand,
 * and the title is taken from the "user" argument. The messages LiveData of a lazily obtained
 * WAViewModel is observed for the lifetime of the view. The binding exists only between
 * onCreateView and onDestroyView, where the recycler's adapter is detached and the binding is
 * dropped.
 */
package com.example.mediarecoveryapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import bindings.FragmentDetailWAChatBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import screens.OwnerProducer;
import screens.ViewModelInitializer;

import listeners.DebouncedClickListener;

import viewmodels.WAViewModel;

import components.ChatAdapter;

import actions.ClickAction;
import actions.ObserverAction;

public final class DetailWAChatFragment extends Fragment {
    public final ChatAdapter adapter = new ChatAdapter();
    public FragmentDetailWAChatBinding binding;
    /**
     * Resolved on the first getValue(); LazyThreadSafetyMode.NONE adds no locking, so it should be
     * read from one thread only, here from onViewCreated.
     */
    public final Lazy viewModel;

    public DetailWAChatFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 0);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_detail_w_a_chat, container, false);
        // i always holds the ID of the lookup in progress, so the exception after the nested
        // checks can name the first child that came back null.
        int i = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (progressBar != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.toolbar;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tvUserName;
                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                        if (tvUserName != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new FragmentDetailWAChatBinding(root, ivBack, progressBar, recyclerView, toolbar, tvUserName);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; e.g. with recyclerView missing, i is
        // R.id.recyclerView and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentDetailWAChatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The adapter field lives as long as the fragment, so it is detached from the dying
        // RecyclerView before the binding is released.
        binding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentDetailWAChatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ClickAction backAction = new ClickAction(this, 8);
        // Back clicks go through a DebouncedClickListener with 500L around a ClickAction built
        // with 8.
        ivBack.setOnClickListener(new DebouncedClickListener(500L, backAction));
        Bundle arguments = getArguments();
        // A null Bundle and a missing "user" key both end in an empty title instead of a null
        // passed to setText.
        String userName = arguments != null ? arguments.getString("user") : null;
        if (userName == null) {
            userName = "";
        }
        FragmentDetailWAChatBinding userNameBinding = this.binding;
        Intrinsics.checkNotNull(userNameBinding);
        userNameBinding.tvUserName.setText(userName);
        LiveData messages = ((WAViewModel) this.viewModel.getValue()).messages;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view's lifecycle owner rather than the fragment stops delivery at
        // onDestroyView, so the observer is not called after the binding is cleared.
        ObserverAction messagesObserver = new ObserverAction(this, 8);
        messages.observe(viewLifecycleOwner, messagesObserver);
    }
}
