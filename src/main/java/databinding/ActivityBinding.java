/*
 * Holds the purchase screen's views, set once in the constructor. Each plan row is stored under
 * two names pointing at one view, so a click listener set through llWeekly or weeklyPlanButton
 * lands on the same row. The circle icons and price texts have one name each.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_in_app_purchase; the plan rows are also named weekly/yearly/lifetimePlanButton. */
public final class ActivityBinding {
    /**
     * The purchase button is a ConstraintLayout, not a Button, so it is clicked as a layout.
     */
    public final ConstraintLayout root, btnPurchase;
    public final ImageView ivCircleLifeTime, ivCircleWeekly, ivCircleYearly, ivCross;
    public final LinearLayout llLifeTime, llWeekly, llYearly;
    public final LinearLayout lifetimePlanButton, weeklyPlanButton, yearlyPlanButton;
    public final TextView tvLifeTimePrice, tvPrivacy, tvTerms, tvWeeklyPrice, tvYearlyPrice;

    public ActivityBinding(ConstraintLayout root, ConstraintLayout btnPurchase, ImageView ivCircleLifeTime,
            ImageView ivCircleWeekly, ImageView ivCircleYearly, ImageView ivCross, LinearLayout llLifeTime,
            LinearLayout llWeekly, LinearLayout llYearly, TextView tvLifeTimePrice, TextView tvPrivacy,
            TextView tvTerms, TextView tvWeeklyPrice, TextView tvYearlyPrice) {
        this.root = root;
        this.btnPurchase = btnPurchase;
        this.ivCircleLifeTime = ivCircleLifeTime;
        this.ivCircleWeekly = ivCircleWeekly;
        this.ivCircleYearly = ivCircleYearly;
        this.ivCross = ivCross;
        // The chained assignment gives the final alias the argument first, then the primary field.
        // Both are final, so the two names can never point at different views.
        this.llLifeTime = lifetimePlanButton = llLifeTime;
        this.llWeekly = weeklyPlanButton = llWeekly;
        this.llYearly = yearlyPlanButton = llYearly;
        this.tvLifeTimePrice = tvLifeTimePrice;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPrice = tvYearlyPrice;
    }
}
