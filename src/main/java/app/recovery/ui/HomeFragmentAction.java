/*
 * Runs the action for one home screen tile, picked by a kind fixed at construction. Media tiles
 * log an analytics event and then pass a media type to the fragment's click handler. One kind
 * navigates directly, and the rest open the purchase screen. The same instance can be invoked
 * again, and each call repeats the event and the navigation.
 */
package app.recovery.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import app.recovery.MediaType;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.HomeFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

/**
 * Click action for a home tile. Kinds 0 to 5 open image, video, audio, document, recovered or
 * locker media, kind 7 the WhatsApp screen. Any other kind opens the purchase screen instead.
 */
public final class HomeFragmentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Fixed at construction, it selects the branch that invoke takes.
     */
    public final int kind;

    public final HomeFragment fragment;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit for every kind, because Function0 must yield a value. The fragment must be
     * attached, since requireContext and requireActivity throw otherwise.
     */
    @Override
    public final Object invoke() {
        HomeFragment fragment = this.fragment;
        Unit ret = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The event is logged before the click is handled, so it is recorded even if the
                // handling throws.
                app.util.AppHelpers.logEvent(fragment.requireContext(), "ImageHome");
                HomeFragment.handleMediaClick(fragment, MediaType.IMAGE);
                return ret;
            case 1:
                app.util.AppHelpers.logEvent(fragment.requireContext(), "VideoHome");
                HomeFragment.handleMediaClick(fragment, MediaType.VIDEO);
                return ret;
            case 2:
                app.util.AppHelpers.logEvent(fragment.requireContext(), "AudioHome");
                HomeFragment.handleMediaClick(fragment, MediaType.AUDIO);
                return ret;
            case 3:
                app.util.AppHelpers.logEvent(fragment.requireContext(), "DocumentHome");
                HomeFragment.handleMediaClick(fragment, MediaType.DOCUMENT);
                return ret;
            case 4:
                app.util.AppHelpers.logEvent(fragment.requireContext(), "RecoveredHome");
                HomeFragment.handleMediaClick(fragment, MediaType.RECOVERED);
                return ret;
            case 5:
                app.util.AppHelpers.logEvent(fragment.requireContext(), "LockerHome");
                HomeFragment.handleMediaClick(fragment, MediaType.LOCKER);
                return ret;
            case 7:
                // Navigates with no arguments and logs no event, unlike the other branches.
                // navigate throws if this action is not reachable from the current destination.
                NavHostFragment.findNavController(fragment).navigate(com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R.id.action_homeFragment_to_wAMediaFragment, null);
                return ret;
            default:
                // Reached by kind 6, by any negative kind and by any kind above 7.
                app.util.AppHelpers.logEvent(fragment.requireContext(), "PremiumHome");
                FragmentActivity context = fragment.requireActivity();
                Intent intent = new Intent(context, InAppPurchaseActivity.class);
                // The purchase screen gets startNewActivity set to false, the same extra that
                // RecoverImageAction kind 2 sends.
                intent.putExtra("startNewActivity", false);
                fragment.startActivity(intent);
                return ret;
        }
    }
}
