/*
 * Runnable posted to perform a navigation step later. Kind 12 moves the target fragment's nav
 * controller up one level. Any other kind treats the target as the home fragment: it dismisses its
 * PIN dialog if still added, clears that reference and, when home still has a view, navigates to
 * the locker.
 */
package com.example.mediarecoveryapp.fragments;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.navigation.fragment.NavHostFragment;

/** Posted navigation; kind 11: after the PIN was accepted on home, closes the PIN dialog and opens the locker; kind 12: the scan screen's back. */
public final class PendingNavigation implements Runnable {
    public final int kind;
    public final Object target;

    public PendingNavigation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            NavHostFragment.findNavController((androidx.fragment.app.Fragment) target).navigateUp();
            return;
        }
        HomeFragment fragment = (HomeFragment) target;
        if (fragment.lockSplashFragment != null && fragment.lockSplashFragment.isAdded()) {
            // The dismiss that allows state loss does not throw if this runs after the fragment's
            // state was saved.
            fragment.lockSplashFragment.dismissAllowingStateLoss();
        }
        fragment.lockSplashFragment = null;
        if (fragment.isAdded() && fragment.getView() != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_lockerFragment, null);
        }
    }
}
