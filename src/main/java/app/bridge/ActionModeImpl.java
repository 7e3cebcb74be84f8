/*
 * Action mode whose title, subtitle and custom view live on the presenter's context view, with its
 * own menu built at construction and reporting back here. A mode counts as live only while it is
 * the presenter's activeMode, and invalidateMode and finishMode return early otherwise. finishMode
 * hands the destroy call either straight to the callback or to the presenter, for the hide
 * animation listener to deliver. It then drops the callback, so later menu events are ignored.
 */
package app.bridge;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.widget.ActionMenuInflater;
import app.widget.ActionModeBase;
import app.widget.ActionModeCallback;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {

    public final Context context;
    public final MenuBuilder menu;
    public final ActionBarPresenter owner;
    public ActionModeCallback callback;
    public WeakReference customViewRef;

    public ActionModeImpl(ActionBarPresenter owner, Context context, AudioRecoveryFragment callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // The menu sends changes and item selections back through this object's MenuCallback
        // methods.
        this.menu.callback = this;
    }

    @Override
    public CharSequence getTitle() {
        return owner.contextView.getTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        owner.contextView.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(owner.context.getResources().getString(resId));
    }

    @Override
    public CharSequence getSubtitle() {
        return owner.contextView.getSubtitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(owner.context.getResources().getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Kept locally as well as pushed to the view; isTitleOptional reads the view's state, not
        // this field.
        this.titleOptional = titleOptional;
        owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return owner.contextView.Q;
    }

    @Override
    public void setCustomView(View view) {
        owner.contextView.setCustomView(view);
        // Held weakly so the mode does not keep the view alive; getCustomView returns null once it
        // is collected.
        customViewRef = new WeakReference(view);
    }

    @Override
    public void invalidateMode() {
        if (owner.activeMode != this) return;
        MenuBuilder menu = this.menu;
        // Dispatch stays suspended while the callback repopulates the menu, and the finally block
        // resumes it even if the callback throws.
        menu.stopDispatching();
        try {
            callback.onCreateActionMode(this, menu);
        } finally {
            menu.resumeDispatching();
        }
    }

    @Override
    public void finishMode() {
        if (owner.activeMode != this) return;

        // With deferFinish set, the destroy call is stored on the presenter and delivered by
        // ActionBarHideListener when the hide animation ends.
        if (!owner.deferFinish) {
            callback.onDestroyActionMode(this);
        } else {
            owner.pendingMode = this;
            owner.pendingCallback = callback;
        }
        // A null callback turns onMenuChanged and onMenuItemSelected into no-ops from here on.
        callback = null;
        owner.setHiddenState(false);
        ActionBarContextView contextView = owner.contextView;
        if (contextView.I == null)
            contextView.e();
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last, so a repeated finishMode call stops at the guard.
        owner.activeMode = null;
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to this mode's context.
        return new ActionMenuInflater(context);
    }

    @Override
    public void onMenuChanged(MenuBuilder menu) {
        // After finish the callback is null and changes are ignored; otherwise the mode is rebuilt
        // through invalidateMode.
        if (callback == null) return;
        invalidateMode();
        androidx.appcompat.widget.m_2 mp = owner.contextView.B;
        if (mp != null) {
            mp.l();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder lastPressedMenu, MenuItem item) {
        if (callback != null)
            return callback.onActionItemClicked(this, item);
        return false;
    }
}
