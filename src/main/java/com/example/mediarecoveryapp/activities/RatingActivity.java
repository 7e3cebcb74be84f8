/*
 * Builds the rating screen and wires up its ads and buttons. It inflates activity_rating, checks
 * that each required child view exists, and wraps them in a RatingBinding. onCreate then runs its
 * steps in a fixed order. The binding is assigned before any later step reads it. Next, the ad
 * card is hidden for premium users and a native ad is requested into its container. The exit
 * button is then disabled and handed to a main-thread coroutine. Last, each of four buttons gets a
 * RatingClickListener with its own code, 0 to 3. The binding field and the lazily built ad fetcher
 * are the state shared across these steps.
 */
package com.example.mediarecoveryapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import activity.LazyInitializer;
import activity.BaseActivity;
import activity.RatingClickListener;
import activity.EnableButtonTask;

import ads.NativeAdSize;
import ads.NativeAdFetcher;

import binding.RatingBinding;

import callback.NativeAdCallback;

import kotlinx.coroutines.Dispatchers;

import viewbinding.ViewBindings;


import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity whose only override is onCreate, so every view, ad and listener it uses is set up in
 * that one call.
 */
public final class RatingActivity extends BaseActivity {
    /**
     * Built from the RATING initializer only on the first getValue call, so the ad fetcher is
     * created when onCreate reaches the ad step, not when the activity is constructed.
     */
    public final Lazy nativeAdLazy = LazyKt.lazy(LazyInitializer.RATING);
    /**
     * Assigned once in onCreate after all views are found. Every later read re-checks it and
     * throws an uninitialized-property exception naming "binding" if it is still null.
     */
    public RatingBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class finishes its own creation before getPreferences is used
        // below.
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false, so the tree is only attached when
        // setContentView is called.
        View rootView = getLayoutInflater().inflate(R.layout.activity_rating, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported below
        int missingId = R.id.adLayout;
        // A null result here skips every nested block and falls through to the throw at the end.
        // For example, if caption were absent, missingId would already be R.id.caption when the
        // chain stops.
        CardView adLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.cancelBtn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
            if (cancelBtn != null) {
                missingId = R.id.caption;
                TextView caption = (TextView) ViewBindings.findChildViewById(rootView, R.id.caption);
                if (caption != null) {
                    missingId = R.id.feedbackDialog;
                    TextView feedbackDialog = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedbackDialog);
                    if (feedbackDialog != null) {
                        missingId = R.id.fl_native_ad_container;
                        FrameLayout flNativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_native_ad_container);
                        if (flNativeAdContainer != null) {
                            missingId = R.id.later;
                            TextView later = (TextView) ViewBindings.findChildViewById(rootView, R.id.later);
                            if (later != null) {
                                missingId = R.id.mainLinear;
                                LinearLayout mainLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLinear);
                                if (mainLinear != null) {
                                    missingId = R.id.rateUsDialog;
                                    TextView rateUsDialog = (TextView) ViewBindings.findChildViewById(rootView, R.id.rateUsDialog);
                                    if (rateUsDialog != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level element must be one; any other type throws
                                        // ClassCastException.
                                        RatingBinding newBinding = new RatingBinding((ConstraintLayout) rootView, adLayout,
                                                cancelBtn, caption, feedbackDialog, flNativeAdContainer, later,
                                                mainLinear, rateUsDialog);
                                        this.binding = newBinding;
                                        setContentView((ConstraintLayout) newBinding.root);
                                        // For premium users only the ad card is hidden. The ad
                                        // load below still runs and is given the premium flag
                                        // itself.
                                        if (getPreferences().getSettings().isPremium()) {
                                            RatingBinding ratingBinding = this.binding;
                                            if (ratingBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            CardView adCard = (CardView) ratingBinding.adLayout;
                                            Intrinsics.checkNotNullExpressionValue(adCard, "adLayout");
                                            AppHelpers.hide(adCard);
                                        }

                                        // The lazy delegate's value is cast to NativeAdFetcher;
                                        // any other type would throw ClassCastException here.
                                        NativeAdFetcher nativeAdFetcher = (NativeAdFetcher) this.nativeAdLazy.getValue();
                                        RatingBinding ratingBinding2 = this.binding;
                                        if (ratingBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout adContainer = (FrameLayout) ratingBinding2.flNativeAdContainer;
                                        Intrinsics.checkNotNullExpressionValue(adContainer, "flNativeAdContainer");
                                        // The ad unit id is read from the exit_native string
                                        // resource, and the null check rejects a missing value
                                        // before the fetcher sees it.
                                        String adUnitId = getResources().getString(R.string.exit_native);
                                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                                        NativeAdSize adSize = NativeAdSize.SMALL;
                                        // The premium and ad-config flags are read fresh from
                                        // preferences at call time and passed through, leaving the
                                        // show-or-skip decision to the fetcher. A new
                                        // NativeAdCallback is created for this call.
                                        nativeAdFetcher.loadNativeAd(this, adContainer, adUnitId,
                                                getPreferences().getSettings().isPremium(),
                                                getPreferences().getAdConfig().isEnabled(), new NativeAdCallback());


                                        RatingBinding ratingBinding3 = this.binding;
                                        if (ratingBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The same exitButton field is read again from the binding
                                        // further down, where its click listener is attached.
                                        TextView exitButton = (TextView) ratingBinding3.exitButton;

                                        // Disable the text view initially
                                        exitButton.setEnabled(false);

                                        // Start a coroutine that enables the text view
                                        // The button must already be disabled before this launch,
                                        // otherwise the task could enable it and the earlier call
                                        // would turn it off again.
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new EnableButtonTask(exitButton, null));
                                        // Click handlers follow. Each RatingClickListener gets
                                        // this activity and an int telling the buttons apart: 0
                                        // for exitButton, 1 for laterButton, 2 for feedbackButton
                                        // and 3 for rateUsButton.
                                        RatingBinding ratingBinding4 = this.binding;
                                        if (ratingBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) ratingBinding4.exitButton).setOnClickListener(new RatingClickListener(this,0));
                                        RatingBinding ratingBinding5 = this.binding;
                                        if (ratingBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) ratingBinding5.laterButton).setOnClickListener(new RatingClickListener(this,1));
                                        RatingBinding ratingBinding6 = this.binding;
                                        if (ratingBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) ratingBinding6.feedbackButton).setOnClickListener(new RatingClickListener(this,2));
                                        RatingBinding ratingBinding7 = this.binding;
                                        if (ratingBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) ratingBinding7.rateUsButton).setOnClickListener(new RatingClickListener(this,3));
                                        // Success returns here, so the throw below runs only when
                                        // one of the lookups returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a raw number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
