package app.recovery.ui;

import app.rewarded.RewardedAdHelper;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.measurement.r0_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import continuation.CallContinuation;
import core.UnitValue;
import functions.BinaryCallable;
import runtime.TaskScope;
import suspending.SuspendBlock;
import suspension.SuspendState;

/**
 * Shows a rewarded ad for the preview fragment. The body never suspends and finishes in one step.
 */
public final class RewardedAdCoroutine extends SuspendBlock implements BinaryCallable {
    public final PhotoPreviewFragment fragment;

    public RewardedAdCoroutine(PhotoPreviewFragment photoPreviewFragment, CallContinuation continuation) {
        super(2, continuation);
        this.fragment = photoPreviewFragment;
    }

    @Override
    public final CallContinuation create(Object obj, CallContinuation continuation) {
        return new RewardedAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardedAdCoroutine coroutine = (RewardedAdCoroutine) create((TaskScope) obj, (CallContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        r0_2.q(obj);
        int i = PhotoPreviewFragment.defaultIndex;
        PhotoPreviewFragment photoPreviewFragment = this.fragment;
        RewardedAdHelper storageManager = (RewardedAdHelper) photoPreviewFragment.storageLazy.getValue();
        androidx.fragment.app.d0_2 activity = photoPreviewFragment.P();
        // The ad unit id comes from the admob_rewarded_video string resource.
        String string = photoPreviewFragment.Q().getString(R.string.admob_rewarded_video);
        kb1.f("getString(...)", string);
        // Both flags are read once, when the coroutine runs. A later change to either value does
        // not reach this show call.
        boolean iSPremium = photoPreviewFragment.getPreferences().getPremiumState().isPremium();
        boolean iSRewardedAdAvailable = photoPreviewFragment.getPreferences().getRewardedAdState().isAvailable();
        // The reward callback keeps a reference to the fragment.
        oi1 onReward = new oi1(4, photoPreviewFragment);
        // show is static, but this call still throws NullPointerException if the lazy manager is
        // null.
        storageManager.getClass();
        RewardedAdHelper.show(activity, string, iSPremium, iSRewardedAdAvailable, onReward);
        return UnitValue.INSTANCE;
    }
}
