package app.recovery.ui;

import android.content.Intent;

import androidx.fragment.app.d0_2;
import app.recovery2.MediaType;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.HomeFragment;
import kotlin.Unit;

/**
 * Click action for a home tile. Kinds 0 to 5 open image, video, audio, document, recovered or
 * locker media, kind 7 the WhatsApp screen. Any other kind opens the purchase screen instead.
 */
public final class HomeFragmentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final HomeFragment fragment;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = this.fragment;
        Unit ret = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Every branch logs its tile label first, so the event is recorded even if the
                // click handling that follows throws.
                com.bumptech.glide.e_2.q(fragment.Q(), "ImageHome");
                HomeFragment.handleMediaClick(fragment, MediaType.IMAGE);
                return ret;
            case 1:
                com.bumptech.glide.e_2.q(fragment.Q(), "VideoHome");
                HomeFragment.handleMediaClick(fragment, MediaType.VIDEO);
                return ret;
            case 2:
                com.bumptech.glide.e_2.q(fragment.Q(), "AudioHome");
                HomeFragment.handleMediaClick(fragment, MediaType.AUDIO);
                return ret;
            case 3:
                com.bumptech.glide.e_2.q(fragment.Q(), "DocumentHome");
                HomeFragment.handleMediaClick(fragment, MediaType.DOCUMENT);
                return ret;
            case 4:
                com.bumptech.glide.e_2.q(fragment.Q(), "RecoveredHome");
                HomeFragment.handleMediaClick(fragment, MediaType.RECOVERED);
                return ret;
            case 5:
                com.bumptech.glide.e_2.q(fragment.Q(), "LockerHome");
                HomeFragment.handleMediaClick(fragment, MediaType.LOCKER);
                return ret;
            case 7:
                navhelpers.FragmentHelper.findNavController(fragment).navigate(com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R.id.action_homeFragment_to_wAMediaFragment, null);
                return ret;
            default:
                com.bumptech.glide.e_2.q(fragment.Q(), "PremiumHome");
                d0_2 context = fragment.P();
                Intent intent = new Intent(context, InAppPurchaseActivity.class);
                // The purchase screen gets startNewActivity set to false, the same extra the
                // recover screens pass.
                intent.putExtra("startNewActivity", false);
                fragment.V(intent);
                return ret;
        }
    }
}
