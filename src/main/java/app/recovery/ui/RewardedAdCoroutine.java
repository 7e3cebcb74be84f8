/*
 * Coroutine body that shows a rewarded ad from the photo preview screen. It collects the host
 * activity, the rewarded ad unit id from string resources, and the premium and
 * rewarded-ad-availability flags from the fragment's preferences. It then passes these, with a
 * RewardedAdDoneAction bound to the fragment, to RewardedAdHelper.show. The body has no suspension
 * point, so it finishes within a single invokeSuspend call.
 */
package app.recovery.ui;

import kotlin.jvm.internal.Intrinsics;
import app.rewarded.RewardedAdHelper;
import app.recovery.RewardedAdDoneAction;
import kotlin.ResultKt;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RewardedAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewFragment fragment;

    public RewardedAdCoroutine(PhotoPreviewFragment photoPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = photoPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create, runs it immediately, and returns Unit
        // whatever the body produced.
        RewardedAdCoroutine coroutine = (RewardedAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure, before any UI work
        // is done.
        ResultKt.throwOnFailure(obj);
        PhotoPreviewFragment photoPreviewFragment = this.fragment;
        RewardedAdHelper factory = (RewardedAdHelper) photoPreviewFragment.storageLazy.getValue();
        // requireActivity and requireContext throw IllegalStateException if the fragment is no
        // longer attached when this runs.
        androidx.fragment.app.FragmentActivity activity = photoPreviewFragment.requireActivity();
        String adUnitId = photoPreviewFragment.requireContext().getString(R.string.admob_rewarded_video);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        boolean iSPremium = photoPreviewFragment.getPreferences().getPremiumState().isPremium();
        boolean iSRewardedAdAvailable = photoPreviewFragment.getPreferences().getRewardedAdState().isAvailable();
        RewardedAdDoneAction onReward = new RewardedAdDoneAction(4, photoPreviewFragment);
        // getClass() only forces a NullPointerException if the lazy value is null, because show is
        // called statically.
        factory.getClass();
        RewardedAdHelper.show(activity, adUnitId, iSPremium, iSRewardedAdAvailable, onReward);
        return Unit.INSTANCE;
    }
}
