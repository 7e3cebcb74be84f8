package app.recovery.ui;

import androidx.fragment.app.d0_2;
import app.rewarded.RewardedAdHelper;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.measurement.r0_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import qd.a0_2;
import vc.i_2;
import yc.d_2;
import zc.a_2;

/**
 * Coroutine body that requests a rewarded ad for the video dialog and hands the result to a
 * callback built around the fragment.
 */
public final class RewardedAdLoader extends ad.f_2 implements gd.p_2 {

    public final VideoPlayDialogFragment owner_;

    public RewardedAdLoader(VideoPlayDialogFragment owner, d_2 completion) {
        super(2, completion);
        owner_ = owner;
    }

    @Override
    public final d_2 a(Object obj, d_2 completion) {
        return new RewardedAdLoader(owner_, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RewardedAdLoader ra = (RewardedAdLoader) a((a0_2) obj, (d_2) obj2);
        i_2 ret = i_2.a;
        ra.p(ret);
        return ret;
    }

    @Override
    public final Object p(Object obj) {
        VideoPlayDialogFragment fragment = this.owner_;
        a_2 aVar = a_2.COROUTINE_SUSPENDED;
        r0_2.q(obj);
        RewardedAdHelper factory = (RewardedAdHelper) fragment.lazyHolder.getValue();
        d0_2 activity = fragment.P();
        // The ad unit id comes from string resources, so each build flavour can supply its own.
        String adUnitId = fragment.Q().getString(R.string.admob_rewarded_video);
        com.google.android.gms.internal.ads.kb1.f("getString(...)", adUnitId);
        // Ad permission and consent are read once at request time; later changes do not affect an
        // ad already being loaded.
        boolean adsAllowed = fragment.getViewModel().getAdSettings().isAdsAllowed();
        boolean personalized = fragment.getViewModel().getConsentSettings().isPersonalized();
        oi1 callback = new oi1(5, fragment);
        factory.getClass();
        RewardedAdHelper.loadRewardedAd(activity, adUnitId, adsAllowed, personalized, callback);
        return i_2.a;
    }
}
