/*
 * Coroutine body that starts loading a rewarded ad for the video dialog. It takes the helper from
 * the fragment's lazy holder, the ad unit id from resources, and the ads-allowed and personalized
 * flags from the view model. It passes these to the helper along with a RewardedAdDoneAction of
 * kind 5, which receives the outcome, and the body returns at once.
 */
package app.recovery.ui;

import androidx.fragment.app.FragmentActivity;
import app.rewarded.RewardedAdHelper;
import app.recovery.RewardedAdDoneAction;
import kotlin.ResultKt;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardedAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoPlayDialogFragment fragment;

    public RewardedAdLoader(VideoPlayDialogFragment owner, Continuation completion) {
        super(2, completion);
        fragment = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RewardedAdLoader(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a fresh copy bound to the same fragment, so each call starts another load.
        RewardedAdLoader coroutine = (RewardedAdLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit ret = Unit.INSTANCE;
        coroutine.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoPlayDialogFragment fragment = this.fragment;
        ResultKt.throwOnFailure(obj);
        RewardedAdHelper factory = (RewardedAdHelper) fragment.lazyHolder.getValue();
        // requireActivity and requireContext throw if the fragment is detached, before any load
        // begins.
        FragmentActivity activity = fragment.requireActivity();
        String adUnitId = fragment.requireContext().getString(R.string.admob_rewarded_video);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        boolean adsAllowed = fragment.getViewModel().getAdSettings().isAdsAllowed();
        boolean personalized = fragment.getViewModel().getConsentSettings().isPersonalized();
        RewardedAdDoneAction callback = new RewardedAdDoneAction(5, fragment);
        // Throws NullPointerException if the lazy holder yields null.
        factory.getClass();
        RewardedAdHelper.loadRewardedAd(activity, adUnitId, adsAllowed, personalized, callback);
        return Unit.INSTANCE;
    }
}
