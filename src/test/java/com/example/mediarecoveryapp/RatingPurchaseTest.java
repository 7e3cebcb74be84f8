/*
 * Exercises RatingActivity and InAppPurchaseActivity under Robolectric and reads the results from
 * views, toasts, the started-activity queue and the premium flag in PreferencesStore. Billing goes
 * through app.billing.BillingClient, whose static products and owned lists each test fills before
 * starting activities and @After empties. Purchase results are fed by calling the activity's
 * purchases listener directly, not through a purchase screen. The start helper builds an activity
 * from an intent and idles one second so delayed UI work has run.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingClient;
import app.recovery.PreferencesStore;
import billing.BillingResult;
import billing.BillingResults;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.activities.RatingActivity;
import com.example.mediarecoveryapp.koin.MainApplication;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J6 rating screen, J7 in-app purchase with the billing stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class RatingPurchaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // The billing lists are static. Products left by one test would otherwise show up as
        // prices, or count as owned, in the next.
        GlobalContext.container = null;
        BillingClient.products.clear();
        BillingClient.owned.clear();
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setClass fills in the component, so callers pass only the extras. setup() runs the
        // activity through resume before the one-second idle.
        T activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
        idle(1000);
        return activity;
    }

    private boolean premium() {
        return PreferencesStore.get(app).isPremium();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String started() {
        // getNextStartedActivity removes the oldest unread intent, so consecutive calls see
        // consecutive launches.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void ratingEnablesExitAfterDelayMailsSupportOpensStoreAndLaterGoesBack() {
        // This activity is built without the start helper so the exit button can be checked before
        // any time passes.
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class).setup().get();
        View exit = activity.findViewById(R.id.cancelBtn);
        assertFalse(exit.isEnabled());
        // It is still disabled after 1 s and enabled after 3.5 s in total, so the enabling delay
        // lies between the two.
        idle(1000);
        assertFalse(exit.isEnabled());
        idle(2500);
        assertTrue(exit.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_native_ad_container).getVisibility());

        activity.findViewById(R.id.feedbackDialog).performClick();
        // The feedback click starts a chooser whose EXTRA_INTENT is a send intent pinned to a
        // fixed mail package. The rating screen stays open.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertFalse(activity.isFinishing());
        // Rate opens the store details page for the app's own package and finishes the activity.
        activity.findViewById(R.id.rateUsDialog).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started());
        assertTrue(activity.isFinishing());

        RatingActivity later = start(RatingActivity.class, new Intent());
        later.findViewById(R.id.later).performClick();
        assertTrue(later.isFinishing());
    }

    @Test
    public void purchaseScreenSelectsPlansShowsDefaultPricesAndStaysUnpaidWithoutProducts() {
        // The startNewActivity extra changes what closing does: with it, closing also starts
        // MainActivity. The yearly plan starts selected.
        InAppPurchaseActivity activity = start(InAppPurchaseActivity.class, new Intent().putExtra("startNewActivity", true));
        assertTrue(activity.findViewById(R.id.llYearly).isSelected());
        // With no products queried, the three price views keep fixed default texts. They are
        // joined into one string so a single assertion checks all three.
        assertEquals("$07 $60 $62", text(activity, R.id.tvWeeklyPrice) + " " + text(activity, R.id.tvYearlyPrice)
                + " " + text(activity, R.id.tvLifeTimePrice));
        activity.findViewById(R.id.llWeekly).performClick();
        assertTrue(activity.findViewById(R.id.llWeekly).isSelected());
        assertFalse(activity.findViewById(R.id.llYearly).isSelected());

        // With an empty product list, buying shows a toast and leaves the premium flag false.
        activity.findViewById(R.id.btnPurchase).performClick();
        idle(500);
        assertEquals("No product found", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());

        // Privacy and terms each start one view intent, which started() consumes in click order.
        activity.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(activity.getString(R.string.url_privacy), started());
        activity.findViewById(R.id.tvTerms).performClick();
        assertEquals("https://app.example/terms", started());
        activity.findViewById(R.id.ivCross).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Without the extra, closing only finishes the activity; no further activity is started.
        InAppPurchaseActivity fromHome = start(InAppPurchaseActivity.class, new Intent());
        fromHome.findViewById(R.id.ivCross).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(fromHome.isFinishing());
    }

    @Test
    public void purchaseResultsFromTheStandInSetPremiumOnlyWhenOwnedOrAcknowledged() throws Exception {
        BillingClient.products.add(new SkuDetails("{productId:lifetime_premium,type:inapp,price:'$9.99'}"));
        InAppPurchaseActivity activity = start(InAppPurchaseActivity.class, new Intent());
        activity.findViewById(R.id.llLifeTime).performClick();
        // The flow ends without any toast or premium change, so a purchase attempt alone never
        // grants premium.
        activity.findViewById(R.id.btnPurchase).performClick();
        idle(500);
        // The stand-in shows no purchase screen: the flow ends cancelled and the user stays unpaid.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(premium());

        // purchaseState 0 with acknowledged false. The purchase is added to owned before the
        // listener gets an OK result for it.
        Purchase bought = new Purchase("{purchaseToken:t1,purchaseState:0,acknowledged:false,type:inapp}");
        BillingClient.owned.add(bought);
        billing.PurchasesListener listener = activity.billing.billingClient.purchasesListener;
        listener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(bought));
        idle(500);
        // After idling, the purchase's JSON in field c reads acknowledged true and premium is set.
        // The acknowledgement writes back into this same object.
        assertTrue(bought.c.getBoolean("acknowledged"));
        assertTrue(premium());

        // The flag is reset first, so the next checks show whether premium is set again.
        PreferencesStore.get(app).setPremium(false);
        // Token t2 is not in the owned list, so the result is an "Item not owned" toast and
        // premium stays false.
        listener.onPurchasesUpdated(BillingResults.OK,
                Collections.singletonList(new Purchase("{purchaseToken:t2,purchaseState:0,acknowledged:false}")));
        idle(500);
        assertEquals("Item not owned", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());
        // Result code 7 with a null list sets premium at once, with no idle, so this path is
        // synchronous.
        listener.onPurchasesUpdated(new BillingResult(7, "Already owned"), null);
        assertTrue(premium());
    }

    @Test
    public void pricesQueriedAtAppStartAreShownOnThePurchaseScreen() throws Exception {
        // All three products are registered before the application's start runs, because prices
        // are queried there.
        BillingClient.products.add(new SkuDetails("{productId:weekly_premium,type:subs,price:'$1.99'}"));
        BillingClient.products.add(new SkuDetails("{productId:yearly_premium,type:subs,price:'$19.99'}"));
        BillingClient.products.add(new SkuDetails("{productId:lifetime_premium,type:inapp,price:'$49.99'}"));
        // The container is cleared before onCreate runs again, just as between tests.
        GlobalContext.container = null;
        ((MainApplication) app).onCreate();
        idle(500);
        InAppPurchaseActivity activity = start(InAppPurchaseActivity.class, new Intent());
        // Prices from the start-time query appear on a purchase screen opened later, in weekly,
        // yearly, lifetime order.
        assertEquals("$1.99 $19.99 $49.99", text(activity, R.id.tvWeeklyPrice) + " " + text(activity, R.id.tvYearlyPrice)
                + " " + text(activity, R.id.tvLifeTimePrice));
    }
}
