/*
 * Lists chats with multi-select. The ChatAdapter is built with a ChatListActions callback, and the
 * chats LiveData of a lazily obtained WAViewModel is observed for as long as the view lives.
 * updateSelectionCount mirrors the adapter's selected items into a count label and a bottom bar
 * that is visible only while at least one item is selected. The delete button runs a
 * ChatListActions through a 500L DebouncedClickListener, and the select-all radio button runs a
 * SelectAllChatsListener. The binding exists only between onCreateView and onDestroyView, so any
 * method that reads it, updateSelectionCount included, must run inside that window.
 */
package com.example.mediarecoveryapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import listeners.SelectAllChatsListener;
import viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import bindings.WAChatBinding;

import screens.OwnerProducer;
import screens.ViewModelInitializer;
import screens.ChatListActions;

import listeners.DebouncedClickListener;

import viewmodels.WAViewModel;

import components.ChatAdapter;

import actions.ObserverAction;

public final class WAChatFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created with the fragment, not the view. It is attached to the RecyclerView in onViewCreated
     * and detached in onDestroyView, and the same instance is reused each time the view is
     * recreated.
     */
    public final ChatAdapter adapter = new ChatAdapter(new ChatListActions(this, 0));
    public WAChatBinding binding;
    public boolean allSelected;
    /**
     * No locking (NONE) and first resolved in onViewCreated; the OwnerProducer and
     * ViewModelInitializer both get 1 here, where the other fragments pass 0 and 2.
     */
    public final Lazy viewModel;

    public WAChatFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 1);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 1));
    }

    /**
     * Derives the label and bar from the adapter's current selection; e.g. three selected items
     * give "(3)" with the bar VISIBLE, and none gives "(0)" with the bar GONE. Called when the
     * view is gone, checkNotNull on the binding throws.
     */
    public final void updateSelectionCount() {
        int size = this.adapter.getSelectedItems().size();
        WAChatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String countText = "(" + size + ")";
        TextView tvTotalSelected = binding.tvTotalSelected;
        tvTotalSelected.setText(countText);
        // Any negative size, like zero, falls through to the hidden branch.
        if (size > 0) {
            WAChatBinding shownBarBinding = this.binding;
            Intrinsics.checkNotNull(shownBarBinding);
            View bottomLayout = shownBarBinding.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
            bottomLayout.setVisibility(View.VISIBLE);
            return;
        }
        WAChatBinding hiddenBarBinding = this.binding;
        Intrinsics.checkNotNull(hiddenBarBinding);
        View hiddenBottomLayout = hiddenBarBinding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(hiddenBottomLayout, "bottomLayout");
        // GONE, so the bar takes no space when nothing is selected.
        hiddenBottomLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_w_a_chat, container, false);
        // i tracks the ID being looked up, so the exception below reports the first child that is
        // missing from the layout.
        int i = R.id.Tvempty;
        TextView tvEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.Tvempty);
        if (tvEmpty != null) {
            i = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomLayout);
            if (bottomLayout != null) {
                i = R.id.btnDelete;
                Button btnDelete = (Button) ViewBindings.findChildViewById(view, R.id.btnDelete);
                if (btnDelete != null) {
                    i = R.id.clNoChat;
                    ConstraintLayout clNoChat = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNoChat);
                    if (clNoChat != null) {
                        i = R.id.ivNoChat;
                        ImageView ivNoChat = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNoChat);
                        if (ivNoChat != null) {
                            i = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                            if (loading != null) {
                                i = R.id.rbSelectAllChat;
                                RadioButton rbSelectAllChat = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbSelectAllChat);
                                if (rbSelectAllChat != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.textView;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                        if (textView != null) {
                                            i = R.id.tvTotalSelected;
                                            TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalSelected);
                                            if (tvTotalSelected != null) {
                                                this.binding = new WAChatBinding((ConstraintLayout) view, tvEmpty, bottomLayout, btnDelete, clNoChat, ivNoChat, loading, rbSelectAllChat, recyclerView, textView, tvTotalSelected);
                                                ConstraintLayout root = this.binding.getRoot();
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
        // Reached only on a failed lookup; e.g. a layout without tvTotalSelected puts that
        // resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WAChatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The adapter outlives the view, so it is unhooked from the destroyed RecyclerView before
        // the binding is set to null.
        binding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WAChatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View btnDelete = binding.btnDelete;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
        // ChatListActions is built with 1 here and with 0 for the adapter's callback, so the
        // number chooses which role the same type plays.
        ChatListActions deleteAction = new ChatListActions(this, 1);
        btnDelete.setOnClickListener(new DebouncedClickListener(500L, deleteAction));
        WAChatBinding selectAllBinding = this.binding;
        Intrinsics.checkNotNull(selectAllBinding);
        // Taps on the select-all button go to a SelectAllChatsListener built with this fragment
        // and 10.
        selectAllBinding.rbSelectAllChat.setOnClickListener(new SelectAllChatsListener(this, 10));
        WAChatBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        ChatAdapter adapter = this.adapter;
        // The adapter is attached before observing starts; LiveData hands over its current value
        // only once the view lifecycle is at least STARTED, which is after this method.
        recyclerView.setAdapter(adapter);
        LiveData chats = ((WAViewModel) this.viewModel.getValue()).chats;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverAction chatsObserver = new ObserverAction(this, 16);
        // Tied to the view's lifecycle owner, so the observer is removed at onDestroyView and is
        // not called while binding is null.
        chats.observe(viewLifecycleOwner, chatsObserver);
    }
}
