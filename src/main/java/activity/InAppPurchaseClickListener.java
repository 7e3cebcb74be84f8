/*
 * Routes every click on the purchase screen through one listener class, with the index fixed at
 * construction choosing the action: back, privacy page, terms page, selecting the weekly, yearly
 * or lifetime plan, or, for any other index, buying whichever plan's button is selected. Plan
 * selection hands the clicked view plus that plan's price text and circle image to the activity's
 * selectPlan. Buying gives the activity's billing manager this activity, builds a fresh
 * BillingClient with the manager's listener and starts its connection with a k0_2 callback.
 */
package activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.k0_2;

import app.billing.BillingClient;
import app.billing2.BillingListener;
import app.billing2.BillingManager;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import databinding.ActivityBinding;

/**
 * Holds no state beyond its index and activity, so several instances can share one activity, each
 * with a different index.
 */
public final class InAppPurchaseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 5 map to fixed actions, and every other value, negative
     * ones included, reaches the purchase branch.
     */
    public final int index;
    /**
     * The activity whose binding, billing manager and navigation every branch uses; it is
     * null-checked on each click.
     */
    public final InAppPurchaseActivity activity;

    public InAppPurchaseClickListener(InAppPurchaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InAppPurchaseActivity this$0 = activity;
        switch (index) {
            case 0: {
                int i = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 0 defers to the activity's own back handling, so any override there
                // applies here too.
                this$0.onBackPressed();
                break;
            }
            case 1: {
                int i2 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The privacy address comes from a string resource, while the terms branch below
                // passes an address fixed in code to the same openUrl helper.
                String string = this$0.getResources().getString(R.string.url_privacy);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                app.util.AppHelpers.openUrl(this$0, string);
                break;
            }
            case 2: {
                int i3 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.util.AppHelpers.openUrl(this$0, "https://app.example/terms");
                break;
            }
            case 3: {
                int i4 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // checkNotNull throws if the click arrives with a null view, before binding is
                // touched.
                Intrinsics.checkNotNull(view);
                ActivityBinding binding = this$0.binding;
                // binding must be set before any click arrives. When it is null, Intrinsics.throwUninitializedPropertyAccessException runs, and
                // if that returns, throw null raises a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvWeeklyPrice = binding.tvWeeklyPrice;
                Intrinsics.checkNotNullExpressionValue(tvWeeklyPrice, "tvWeeklyPrice");
                ActivityBinding activityInAppPurchaseBinding2 = this$0.binding;
                if (activityInAppPurchaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivCircleWeekly = activityInAppPurchaseBinding2.ivCircleWeekly;
                Intrinsics.checkNotNullExpressionValue(ivCircleWeekly, "ivCircleWeekly");
                // selectPlan receives the clicked view with the weekly price label and circle; the
                // yearly and lifetime cases differ only in which pair they pass.
                this$0.selectPlan(view, tvWeeklyPrice, ivCircleWeekly);
                break;
            }
            case 4: {
                int i5 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(view);
                ActivityBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same steps as the weekly case, using the yearly price label and circle; a null
                // binding throws before selectPlan is reached.
                TextView tvYearlyPrice = binding.tvYearlyPrice;
                Intrinsics.checkNotNullExpressionValue(tvYearlyPrice, "tvYearlyPrice");
                ActivityBinding activityInAppPurchaseBinding3 = this$0.binding;
                if (activityInAppPurchaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivCircleYearly = activityInAppPurchaseBinding3.ivCircleYearly;
                Intrinsics.checkNotNullExpressionValue(ivCircleYearly, "ivCircleYearly");
                this$0.selectPlan(view, tvYearlyPrice, ivCircleYearly);
                break;
            }
            case 5: {
                int i6 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(view);
                ActivityBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Lifetime variant of the same selection steps, passing tvLifeTimePrice and
                // ivCircleLifeTime.
                TextView tvLifeTimePrice = binding.tvLifeTimePrice;
                Intrinsics.checkNotNullExpressionValue(tvLifeTimePrice, "tvLifeTimePrice");
                ActivityBinding activityInAppPurchaseBinding4 = this$0.binding;
                if (activityInAppPurchaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivCircleLifeTime = activityInAppPurchaseBinding4.ivCircleLifeTime;
                Intrinsics.checkNotNullExpressionValue(ivCircleLifeTime, "ivCircleLifeTime");
                this$0.selectPlan(view, tvLifeTimePrice, ivCircleLifeTime);
                break;
            }
            default: {
                int i7 = InAppPurchaseActivity.DEFAULT_PLAN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityBinding activityInAppPurchaseBinding5 = this$0.binding;
                if (activityInAppPurchaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Buttons are checked in the order weekly, yearly, lifetime, so if more than one
                // reports selected the first wins; if none does, the click does nothing.
                if (activityInAppPurchaseBinding5.weeklyPlanButton.isSelected()) {
                    // A null billing manager also ends the click silently, with no purchase
                    // attempted.
                    BillingManager billingManager = this$0.billing;
                    if (billingManager != null) {
                        // Both fields are overwritten on each click, so the manager refers to the
                        // activity that last started a purchase.
                        billingManager.activity = this$0;
                        billingManager.context = this$0;
                        BillingListener billingListener = billingManager.listener;
                        if (billingListener == null) {
                            // The manager's listener must already be set; without it this throws
                            // IllegalArgumentException instead of connecting, and the exception
                            // leaves onClick.
                            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                        }
                        // A new BillingClient is built on every purchase click and replaces the
                        // manager's previous one; the listener was checked above, so the
                        // two-argument constructor is the one that runs.
                        billingManager.billingClient = billingListener != null
                                ? new BillingClient(this$0, billingListener)
                                : new BillingClient(this$0);
                        // For the weekly plan, a connection is always started, handing k0_2 the
                        // code 0 and the manager.
                        billingManager.billingClient.startConnection(new k0_2(0, billingManager));
                        break;
                    }
                } else {
                    ActivityBinding activityInAppPurchaseBinding6 = this$0.binding;
                    if (activityInAppPurchaseBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only when the weekly button is not selected; the yearly purchase
                    // follows the weekly steps, with k0_2 code 2.
                    if (activityInAppPurchaseBinding6.yearlyPlanButton.isSelected()) {
                        BillingManager billingManager2 = this$0.billing;
                        if (billingManager2 != null) {
                            billingManager2.activity = this$0;
                            billingManager2.context = this$0;
                            BillingListener billingListener2 = billingManager2.listener;
                            if (billingListener2 == null) {
                                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                            }
                            billingManager2.billingClient = billingListener2 != null
                                    ? new BillingClient(this$0, billingListener2)
                                    : new BillingClient(this$0);
                            billingManager2.billingClient.startConnection(new k0_2(2, billingManager2));
                            break;
                        }
                    } else {
                        ActivityBinding activityInAppPurchaseBinding7 = this$0.binding;
                        if (activityInAppPurchaseBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Checked only after the weekly and yearly buttons both report unselected.
                        if (activityInAppPurchaseBinding7.lifetimePlanButton.isSelected()) {
                            BillingManager billingManager3 = this$0.billing;
                            if (billingManager3 != null) {
                                billingManager3.activity = this$0;
                                billingManager3.context = this$0;
                                BillingListener billingListener3 = billingManager3.listener;
                                if (billingListener3 == null) {
                                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                }
                                billingManager3.billingClient = billingListener3 != null
                                        ? new BillingClient(this$0, billingListener3)
                                        : new BillingClient(this$0);
                                // Unlike the weekly and yearly branches, this one starts a
                                // connection, with k0_2 code 1, only when the freshly built client
                                // reports it is not ready; when it is ready, nothing further
                                // happens here.
                                if (!billingManager3.billingClient.isReady()) {
                                    BillingClient billingClient = billingManager3.billingClient;
                                    if (billingClient != null) {
                                        billingClient.startConnection(new k0_2(1, billingManager3));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                        throw null;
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
