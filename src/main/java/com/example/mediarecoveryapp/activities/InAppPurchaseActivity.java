/*
 * Builds a purchase screen offering three plans (weekly, yearly, lifetime), then closes it on
 * back. onCreate inflates the layout and checks each required child view in turn, failing with an
 * exception on the first one missing. Only after every check passes does it store the binding,
 * show the view and create the BillingManager. It then preselects the yearly plan, fills the three
 * price labels from shared preferences and attaches click listeners told apart by integer codes 0
 * to 6. selectPlan reads the binding field, so it works only once onCreate has set it.
 */
package com.example.mediarecoveryapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import activity.BaseActivity;
import activity.InAppPurchaseClickListener;

import databinding.ActivityBinding;

import app.billing2.BillingManager;

import viewbinding.ViewBindings;

public final class InAppPurchaseActivity extends BaseActivity {
    public static final int DEFAULT_PLAN = 0;
    /**
     * Assigned only in onCreate after every view lookup succeeds; selectPlan dereferences it, so a
     * call that comes before that assignment fails with a NullPointerException.
     */
    public ActivityBinding binding;
    /**
     * Created with this activity as its argument once the content view is set; nothing else in
     * this class reads it.
     */
    public BillingManager billing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the caller owns the tree; the
        // layout's root must be a ConstraintLayout because of the cast when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_in_app_purchase, null, false);
        // Holds the ID of the view currently being looked up, so if the chain falls through, the
        // exception names the first missing view; for example, when ivCross is absent the checks
        // stop with id equal to R.id.ivCross.
        int id = R.id.btnPurchase;
        // Each lookup is nested inside the previous null check, so any null result skips all later
        // lookups and jumps straight to the throw at the end of the method.
        ConstraintLayout btnPurchase = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnPurchase);
        if (btnPurchase != null) {
            id = R.id.ivCircleLifeTime;
            ImageView ivCircleLifeTime = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCircleLifeTime);
            if (ivCircleLifeTime != null) {
                id = R.id.ivCircleWeekly;
                ImageView ivCircleWeekly = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCircleWeekly);
                if (ivCircleWeekly != null) {
                    id = R.id.ivCircleYearly;
                    ImageView ivCircleYearly = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCircleYearly);
                    if (ivCircleYearly != null) {
                        id = R.id.ivCross;
                        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCross);
                        if (ivCross != null) {
                            id = R.id.ivIconPremium;
                            ImageView ivIconPremium = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIconPremium);
                            if (ivIconPremium != null) {
                                id = R.id.ivPurchaseNow;
                                ImageView ivPurchaseNow = (ImageView) ViewBindings.findChildViewById(root, R.id.ivPurchaseNow);
                                if (ivPurchaseNow != null) {
                                    id = R.id.linearContent;
                                    LinearLayout linearContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearContent);
                                    if (linearContent != null) {
                                        id = R.id.llLifeTime;
                                        LinearLayout llLifeTime = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llLifeTime);
                                        if (llLifeTime != null) {
                                            id = R.id.llWeekly;
                                            LinearLayout llWeekly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llWeekly);
                                            if (llWeekly != null) {
                                                id = R.id.llYearly;
                                                LinearLayout llYearly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llYearly);
                                                if (llYearly != null) {
                                                    id = R.id.tv;
                                                    TextView tv = (TextView) ViewBindings.findChildViewById(root, R.id.tv);
                                                    if (tv != null) {
                                                        id = R.id.tvLifeTimePrice;
                                                        TextView tvLifeTimePrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvLifeTimePrice);
                                                        if (tvLifeTimePrice != null) {
                                                            id = R.id.tvPrivacy;
                                                            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrivacy);
                                                            if (tvPrivacy != null) {
                                                                id = R.id.tvPurchaseNow;
                                                                TextView tvPurchaseNow = (TextView) ViewBindings.findChildViewById(root, R.id.tvPurchaseNow);
                                                                if (tvPurchaseNow != null) {
                                                                    id = R.id.tvTerms;
                                                                    TextView tvTerms = (TextView) ViewBindings.findChildViewById(root, R.id.tvTerms);
                                                                    if (tvTerms != null) {
                                                                        id = R.id.tvUnlockFeatures;
                                                                        TextView tvUnlockFeatures = (TextView) ViewBindings.findChildViewById(root, R.id.tvUnlockFeatures);
                                                                        if (tvUnlockFeatures != null) {
                                                                            id = R.id.tvWeeklyPrice;
                                                                            TextView tvWeeklyPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvWeeklyPrice);
                                                                            if (tvWeeklyPrice != null) {
                                                                                id = R.id.tvYearlyPrice;
                                                                                TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvYearlyPrice);
                                                                                if (tvYearlyPrice != null) {
                                                                                    // Only some of the views found above are handed to
                                                                                    // the binding; the others are just required to exist
                                                                                    // in the layout.
                                                                                    binding = new ActivityBinding((ConstraintLayout) root, btnPurchase, ivCircleLifeTime, ivCircleWeekly, ivCircleYearly, ivCross, llLifeTime, llWeekly, llYearly, tvLifeTimePrice, tvPrivacy, tvTerms, tvWeeklyPrice, tvYearlyPrice);
                                                                                    // Set only after all lookups succeed, so a layout
                                                                                    // missing a view never shows a half-built screen.
                                                                                    setContentView(root);
                                                                                    billing = new BillingManager(this);

                                                                                    // Yearly is the plan highlighted on open; this must
                                                                                    // follow the binding assignment because selectPlan
                                                                                    // reads every row through the binding.
                                                                                    selectPlan(binding.llYearly, binding.tvYearlyPrice, binding.ivCircleYearly);

                                                                                    // The integer tells the shared listener class which
                                                                                    // control was tapped: 0 for the close icon, 1 for
                                                                                    // privacy, 2 for terms; what each code does is
                                                                                    // decided inside InAppPurchaseClickListener.
                                                                                    binding.ivCross.setOnClickListener(new InAppPurchaseClickListener(this, 0));
                                                                                    binding.tvPrivacy.setOnClickListener(new InAppPurchaseClickListener(this, 1));
                                                                                    binding.tvTerms.setOnClickListener(new InAppPurchaseClickListener(this, 2));

                                                                                    // getString returns the given default when the key
                                                                                    // is absent, and the extra null check falls back to
                                                                                    // the same literal, so the label is never set to
                                                                                    // null; the value stored under this key goes into
                                                                                    // the weekly price label.
                                                                                    String monthlyperpercentage = getPreferences().getStorage().sharedPreferences.getString("monthly_percentage", "$07");
                                                                                    binding.tvWeeklyPrice.setText(monthlyperpercentage != null ? monthlyperpercentage : "$07");
                                                                                    // Same pattern for the yearly label: the stored
                                                                                    // value if present, otherwise the default literal.
                                                                                    String yearlyperpercentage = getPreferences().getStorage().sharedPreferences.getString("yearly_percentage", "$60");
                                                                                    binding.tvYearlyPrice.setText(yearlyperpercentage != null ? yearlyperpercentage : "$60");
                                                                                    // Same pattern for the lifetime label with its own
                                                                                    // key and default.
                                                                                    String lifetimeperpercentage = getPreferences().getStorage().sharedPreferences.getString("lifetime_percentage", "$62");
                                                                                    binding.tvLifeTimePrice.setText(lifetimeperpercentage != null ? lifetimeperpercentage : "$62");


                                                                                    // Codes 3, 4 and 5 mark the weekly, yearly and
                                                                                    // lifetime rows, each handled by the same listener
                                                                                    // class.
                                                                                    binding.llWeekly.setOnClickListener(new InAppPurchaseClickListener(this, 3));
                                                                                    binding.llYearly.setOnClickListener(new InAppPurchaseClickListener(this, 4));
                                                                                    binding.llLifeTime.setOnClickListener(new InAppPurchaseClickListener(this, 5));

                                                                                    // Code 6 marks the purchase button; the plan chosen
                                                                                    // at that moment is whichever row was last passed to
                                                                                    // selectPlan.
                                                                                    binding.btnPurchase.setOnClickListener(new InAppPurchaseClickListener(this, 6));
                                                                                    return;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the tracked ID into
        // its resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Resets every plan option to the unselected look, then highlights the given one.
    public final void selectPlan(View linear, TextView price, ImageView checkbox) {

        // All three rows are cleared first, so after the call exactly one row is selected,
        // provided the caller passes one of the three rows; for example, selectPlan(llWeekly,
        // tvWeeklyPrice, ivCircleWeekly) leaves yearly and lifetime unselected even if yearly was
        // highlighted before.
        binding.llWeekly.setSelected(false);
        binding.llYearly.setSelected(false);
        binding.llLifeTime.setSelected(false);
        // The unselected background replaces any earlier selected one, so rows do not keep stale
        // highlights.
        binding.llWeekly.setBackgroundResource(R.drawable.bg_unselected_premium);
        binding.llYearly.setBackgroundResource(R.drawable.bg_unselected_premium);
        binding.llLifeTime.setBackgroundResource(R.drawable.bg_unselected_premium);
        // Every price text is reset to white, the same colour used for the selected row below, so
        // the selected row stands out only through its background and circle icon.
        binding.tvWeeklyPrice.setTextColor(getResources().getColor(R.color.white));
        binding.tvYearlyPrice.setTextColor(getResources().getColor(R.color.white));
        binding.tvLifeTimePrice.setTextColor(getResources().getColor(R.color.white));

        // Each circle indicator is reset to the unselected drawable before the chosen one is set.
        binding.ivCircleWeekly.setImageResource(R.drawable.bg_rb_unselected_premium);
        binding.ivCircleYearly.setImageResource(R.drawable.bg_rb_unselected_premium);
        binding.ivCircleLifeTime.setImageResource(R.drawable.bg_rb_unselected_premium);

        // These steps run after the reset so the highlight is not overwritten; the three arguments
        // are expected to belong to the same row, since nothing checks that they match.
        linear.setSelected(true);
        linear.setBackgroundResource(R.drawable.bg_selected_premium);
        price.setTextColor(getResources().getColor(R.color.white));
        checkbox.setImageResource(R.drawable.bg_rb_selected_premium);
    }

    @Override
    public final void onBackPressed() {
        // The extra defaults to false when it is absent, in which case the screen simply closes;
        // when it is true, MainActivity is started first so that something is shown once this
        // screen finishes.
        if (getIntent().getBooleanExtra("startNewActivity", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // finish is called on both paths and super.onBackPressed is not called, so closing this
        // screen is handled here alone.
        finish();
    }
}
