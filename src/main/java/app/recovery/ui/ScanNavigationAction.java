/*
 * Runs an action that shows a banner ad and then navigates away from the scan screen. The
 * destination is destinationId, with "is_from_scan_fragment" set to true in the arguments. Nothing
 * happens while the fragment is not added. Navigation is attempted only if the nav controller's
 * current destination is scanMediaFragment. A repeated call after navigation has already happened
 * therefore shows the ad but does not navigate again.
 */
package app.recovery.ui;

import android.os.Bundle;

import com.example.mediarecoveryapp.fragments.ScanMediaFragment;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import app.banner.BannerAdManager;
import androidx.navigation.fragment.NavHostFragment;

public final class ScanNavigationAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final ScanMediaFragment fragment;
    /**
     * A navigation id passed to NavController.navigate together with the argument bundle.
     */
    public final int destinationId;

    public ScanNavigationAction(final ScanMediaFragment fragment, final int destinationId) {
        super(0);
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public final Object invoke() {
        final ScanMediaFragment fragment = this.fragment;
        // When fragment.isAdded() is false, the whole action is skipped: no ad and no navigation.
        if (fragment.isAdded()) {
            // The ad manager is created lazily on first access and reused afterwards.
            final BannerAdManager bannerAdManager = (BannerAdManager) fragment.bannerAdManager.getValue();
            // The ad is shown before, and regardless of, the destination check below.
            bannerAdManager.show();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_scan_fragment", true);
            final androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
            final androidx.navigation.NavDestination destination = navController.getCurrentDestination();
            // The flag is 1 when navigation is allowed and 0 otherwise. It stays 0 when there is
            // no current destination.
            int canNavigate = 0;
            // Navigate only while the scan screen is still the current destination.
            check: {
                if (destination != null) {
                    if (destination.getId() == R.id.scanMediaFragment) {
                        canNavigate = 1;
                        break check;
                    }
                }
                canNavigate = 0;
            }
            if (canNavigate != 0) {
                // The bundle is sent with the navigation, carrying is_from_scan_fragment as true.
                navController.navigate(this.destinationId, bundle);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
