/*
 * Runs the main screen. onCreate inflates the layout, asks the app update manager for update info,
 * requests notification permission on newer platforms and starts the file observer service. It
 * then wraps the content view in a sliding drawer and takes the NavController from the nav host
 * view. The drawerLayout and navController fields set in onCreate are read later by toggleDrawer,
 * onBackPressed and onClick, so those handlers depend on onCreate having finished. Drawer entries
 * route their clicks through onClick, which dispatches by view id, and toggleDrawer calls
 * setHomeControlsDisabled to lock or restore the home fragment's controls while the menu is open.
 */
package com.example.mediarecoveryapp.activities;

import activity.BaseActivity;
import activity.MainActivityCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SlotHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import appupdate.AppUpdateManager;
import appupdate.UpdateContext;
import appupdate.UpdateInfoRequest;
import appupdate.UpdateManagerHolder;
import appupdate.UpdateSession;

import callback.Callback;

import app.util.AppHelpers;
import com.example.mediarecoveryapp.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.ImpossibleCast;
import kotlin.ResultKt;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.core.app.ActivityCompat;

import concurrency.Executor;

import databinding.FragmentHomeBinding;

import drawer.DrawerBuilder;
import drawer.DrawerLayout;

import functions.Consumer;

import app.coroutines.SwitchLambda;

import listeners.TaskListenerHolder;

import logging.Logger;

import menu.MenuHost;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Result.Failure;
import kotlin.Unit;

import tasks.ExecutorHolder;
import tasks.ListenerWrapper;
import tasks.TaskCompletionSource;
import tasks.UpdateException;

import transform.DrawerTransform;
import transform.RootTransformation;
import transform.Transformation;

import updateservice.ManagerProvider;
import updateservice.UpdateRequester;

import java.util.ArrayList;
import java.util.Arrays;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned near the end of the drawer setup in onCreate. Every reader in this class
     * null-checks it, and the toggle and back handlers treat null as a closed drawer.
     */
    public DrawerLayout drawerLayout;
    /**
     * Assigned as the last step of onCreate. onBackPressed throws the uninitialized-property
     * exception if it is still null when back is pressed.
     */
    public NavController navController;
    public AppUpdateManager updateManager;
    public final int updateRequestCode = 882;

    /**
     * A null drawer counts as closed, so this opens it. Passing true to
     * setHomeControlsDisabled disables the home screen buttons while the menu is open, and
     * false restores them.
     */
    public final void toggleDrawer() {
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null ? drawerLayout2.isClosed : true) {
            DrawerLayout drawerLayout3 = this.drawerLayout;
            if (drawerLayout3 != null) {
                // The fraction 1.0 is the fully open position and 0.0 in the other branch is the
                // closed one, which matches the isClosed test that picks the branch.
                drawerLayout3.slideTo(1.0f, true);
            }
            setHomeControlsDisabled(true);
            return;
        }
        DrawerLayout drawerLayout4 = this.drawerLayout;
        if (drawerLayout4 != null) {
            drawerLayout4.slideTo(0.0f, true);
        }
        setHomeControlsDisabled(false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The bundle is emptied after the superclass has written into it, so the saved state keeps
        // no entries from the framework or from fragments.
        bundle.clear();
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // With the drawer closed or absent, back either returns to the home destination or, on
        // home, opens RatingActivity. With the drawer open, back only closes it.
        if (drawerLayout != null ? drawerLayout.isClosed : true) {
            NavController navController = this.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = navController.getCurrentDestination();
            if (!(destination != null && destination.getId() == R.id.homeFragment)) {
                NavController navController2 = this.navController;
                if (navController2 != null) {
                    // With inclusive set to false, every destination above homeFragment is popped
                    // and home itself stays as the current destination.
                    navController2.popBackStack(R.id.homeFragment, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            // On home, back never calls the superclass, so this activity is not finished here;
            // RatingActivity is started on top of it instead.
            startActivity(new Intent(this, RatingActivity.class));
            return;
        }
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null) {
            drawerLayout2.slideTo(0.0f, true);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id. A null id fails every equality test below and ends at the
        // plain return in the fall-through block, so the click is ignored.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        // Starts true and is cleared only in the pre-29 mail path, when the subject is empty.
        boolean hasSubject = true;
        if (clickedId != null && clickedId.intValue() == R.id.iv_closeDrawer) {
            toggleDrawer();
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.llPurchasePro) {
            AppHelpers.logEvent(this, "premiumDrawer");
            Intent intent = new Intent(this, InAppPurchaseActivity.class);
            intent.putExtra("startNewActivity", true);
            startActivity(intent);
            // The purchase and language entries finish this activity right after starting the next
            // screen, so going back from there does not return to this instance.
            finish();
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.llLanguage) {
            AppHelpers.logEvent(this, "languageDrawer");
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.llFeedback) {
            AppHelpers.logEvent(this, "feedbackDrawer");
            // API 29 and above put the address in the mailto URI and show a chooser. Older
            // versions put it in the EMAIL extra and start the intent only if some app resolves
            // it.
            if (Build.VERSION.SDK_INT >= 29) {
                Intent chooserIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@mail.example", null));
                chooserIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + " Feedback:");
                chooserIntent.putExtra("android.intent.extra.TEXT", "message");
                Object outcome;
                try {
                    // Any Throwable from starting the chooser is caught and wrapped as a failure
                    // value that is then ignored, so a missing mail app leaves the click doing
                    // nothing instead of crashing.
                    startActivity(Intent.createChooser(chooserIntent, "Choose an Email client :"));
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                if (!(outcome instanceof Failure)) {
                    Unit unit = (Unit) outcome;
                }
                return;
            }
            String subject = getString(R.string.app_name) + " Feedback:";
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intent mailIntent = new Intent("android.intent.action.SENDTO");
            mailIntent.setData(Uri.parse("mailto:"));
            mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            // The subject always ends in " Feedback:", so its length is at least ten and this
            // branch cannot clear hasSubject.
            if (subject.length() <= 0) {
                hasSubject = false;
            }
            if (hasSubject) {
                mailIntent.putExtra("android.intent.extra.SUBJECT", subject);
            }
            // When no app resolves the intent, it is not started and the click has no visible
            // effect.
            if (mailIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mailIntent);
                return;
            }
            return;
        }
        // The negated test sends every id except llPrivacyPolicy into this block, where more-apps
        // and terms are handled and anything else returns. Only llPrivacyPolicy reaches the code
        // after the block.
        if (clickedId == null || clickedId.intValue() != R.id.llPrivacyPolicy) {
            if (clickedId != null && clickedId.intValue() == R.id.llMoreApps) {
                try {
                    // The store app scheme is tried first. If no activity handles it, the same
                    // publisher search opens as a web URL.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Demo Publisher")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub:Demo Publisher")));
                    return;
                }
            }
            if (clickedId == null || clickedId.intValue() != R.id.llTermsConditions) {
                return;
            }
            String termsUrl = "https://terms.example/home";
            // The terms link is a fixed string and logs no event, unlike the privacy link, which
            // is read from resources.
            AppHelpers.openUrl(this, termsUrl);
            return;
        }
        AppHelpers.logEvent(this, "privacyPolicyDrawer");
        String privacyUrl = getString(R.string.url_privacy);
        Intrinsics.checkNotNullExpressionValue(privacyUrl, "getString(...)");
        AppHelpers.openUrl(this, privacyUrl);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, then set as the whole content view. The
        // explicit null check keeps the ConstraintLayout cast from receiving null.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) rootView);
        SlotHolder managerHolder;
        // The holder is created once, under the class lock, from the application context when
        // there is one. Later onCreate calls reuse the same static instance and so the same update
        // manager.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                UpdateContext updateContext = new UpdateContext(applicationContext == null ? this : applicationContext, 0);
                UpdateManagerHolder.instance = new SlotHolder(updateContext);
            }
            managerHolder = UpdateManagerHolder.instance;
        }
        // The manager comes from the provider kept in slot7 of the shared holder. The following
        // check throws if get() returns null.
        AppUpdateManager updateManager = (AppUpdateManager) ((ManagerProvider) managerHolder.slot7).get();
        Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
        this.updateManager = updateManager;
        String packageName = updateManager.context.getPackageName();
        Logger logger = UpdateSession.logger;
        UpdateSession session = updateManager.session;
        UpdateRequester requester = session.requester;
        u_2 task;
        // A session without a requester cannot ask for update info. Error code -9 is logged, and
        // an UpdateException carrying it is handed to a newly built task object instead of a
        // request being posted.
        if (requester == null) {
            logger.error("onError(%d)", -9);
            UpdateException updateException = new UpdateException(-9, 1);
            task = new u_2(5);
            task.g(updateException);
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            // Otherwise an UpdateInfoRequest for this package name is posted, and the completion
            // source's task becomes the one that gets a listener below.
            requester.post(new UpdateInfoRequest(session, completionSource, packageName, completionSource, 0), completionSource);
            task = completionSource.task;
        }
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        SwitchLambda switchLambda = new SwitchLambda(4, this);
        // Both branches leave a task in the same variable, so one Consumer wrapping SwitchLambda
        // bound to this activity is registered on it, together with the shared executor, whichever
        // path was taken.
        Consumer consumer = new Consumer(2, switchLambda);
        Executor executor = ExecutorHolder.executor;
        ((TaskListenerHolder) task.A).add(new ListenerWrapper(executor, consumer));
        task.i();
        // On API 33 and above the notification permission is requested when it is not granted (0
        // is PERMISSION_GRANTED). The request is asynchronous, so the service start below runs
        // without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 852);
        }
        // The WhatsApp media backup service; its foreground notification needs the permission above.
        androidx.core.content.ContextCompat.startForegroundService(this, new Intent(this, com.example.mediarecoveryapp.services.FileObserverService.class));
        // Wrap the current content view in the sliding drawer.
        DrawerBuilder drawerBuilder = new DrawerBuilder(this);
        drawerBuilder.menuLayoutRes = R.layout.menu_left_drawer;
        drawerBuilder.maxDragDistance = drawerBuilder.dp(245);
        MainActivityCallback mainActivityCallback = new MainActivityCallback(this);
        // Everything on the builder's callback list, this callback included, is copied into the
        // drawer's callbackList further down.
        drawerBuilder.callbacks.add(mainActivityCallback);
        if (drawerBuilder.contentViewGroup == null) {
            // Without an explicit content group, the activity's android.R.id.content frame is
            // used. After setContentView, that frame holds just the inflated root.
            drawerBuilder.contentViewGroup = (ViewGroup) findViewById(android.R.id.content);
        }
        // Exactly one child is required because that child is detached and reinserted as the
        // drawer's content; zero or several children throw.
        if (drawerBuilder.contentViewGroup.getChildCount() != 1) {
            throw new IllegalStateException(getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentViewGroup = drawerBuilder.contentViewGroup;
        View contentView = contentViewGroup.getChildAt(0);
        // Removing the views first detaches the content view from its parent so it can be added to
        // the drawer.
        contentViewGroup.removeAllViews();
        DrawerLayout drawerLayout = new DrawerLayout(this);
        drawerLayout.setId(R.id.srn_root_layout);
        ArrayList transformations = drawerBuilder.transformations;
        // No transformations were added to the builder here, so the default pair is used:
        // DrawerTransform(1, 0.65f) and DrawerTransform(0, drawerBuilder.dp(8)).
        drawerLayout.setRootTransformation(transformations.isEmpty()
                ? new RootTransformation(Arrays.asList(new Transformation[]{new DrawerTransform(1, 0.65f), new DrawerTransform(0, drawerBuilder.dp(8))}))
                : new RootTransformation(transformations));
        drawerLayout.setMaxDragDistance(drawerBuilder.maxDragDistance);
        drawerLayout.setGravity(drawerBuilder.gravity);
        drawerLayout.setRootView(contentView);
        drawerLayout.setContentClickableWhenMenuOpened(drawerBuilder.contentClickable);
        for (Object item : drawerBuilder.items) {
            ImpossibleCast.check(item);
            drawerLayout.pluginList.add(null);
        }
        for (Callback callback : (ArrayList<Callback>) drawerBuilder.callbacks) {
            drawerLayout.callbackList.add(callback);
        }
        // menuLayoutRes was set above, so when no menu view was supplied the layout is inflated
        // into the drawer instead of hitting the srn_ex_no_menu_view error.
        if (drawerBuilder.menuView == null) {
            if (drawerBuilder.menuLayoutRes == 0) {
                throw new IllegalStateException(getString(R.string.srn_ex_no_menu_view));
            }
            drawerBuilder.menuView = LayoutInflater.from(this).inflate(drawerBuilder.menuLayoutRes, drawerLayout, false);
        }
        View menuView = drawerBuilder.menuView;
        MenuHost menuHost = new MenuHost(this);
        menuHost.setMenuHost(drawerLayout);
        drawerLayout.addView(menuView);
        drawerLayout.addView(menuHost);
        drawerLayout.addView(contentView);
        // The drawer takes the place of the original root, so the content frame again has a single
        // child, with the old root now nested inside the drawer.
        contentViewGroup.addView(drawerLayout);
        drawerLayout.setMenuLocked(false);
        this.drawerLayout = drawerLayout;
        // Each drawer entry is found through getLayout(). An entry that is missing stays null and
        // simply gets no click listener below.
        View layout = drawerLayout.getLayout();
        View closeDrawerView = layout != null ? (ImageView) layout.findViewById(R.id.iv_closeDrawer) : null;
        DrawerLayout drawerLayout2 = this.drawerLayout;
        View layout2;
        View purchaseProView = drawerLayout2 != null && (layout2 = drawerLayout2.getLayout()) != null
                ? (LinearLayout) layout2.findViewById(R.id.llPurchasePro) : null;
        DrawerLayout drawerLayout3 = this.drawerLayout;
        View layout3;
        TextView versionTextView = drawerLayout3 != null && (layout3 = drawerLayout3.getLayout()) != null
                ? (TextView) layout3.findViewById(R.id.tvVersion) : null;
        DrawerLayout drawerLayout4 = this.drawerLayout;
        View layout4;
        View languageView = drawerLayout4 != null && (layout4 = drawerLayout4.getLayout()) != null
                ? (LinearLayout) layout4.findViewById(R.id.llLanguage) : null;
        DrawerLayout drawerLayout5 = this.drawerLayout;
        View layout5;
        View feedbackView = drawerLayout5 != null && (layout5 = drawerLayout5.getLayout()) != null
                ? (LinearLayout) layout5.findViewById(R.id.llFeedback) : null;
        DrawerLayout drawerLayout6 = this.drawerLayout;
        View layout6;
        View privacyPolicyView = drawerLayout6 != null && (layout6 = drawerLayout6.getLayout()) != null
                ? (LinearLayout) layout6.findViewById(R.id.llPrivacyPolicy) : null;
        DrawerLayout drawerLayout7 = this.drawerLayout;
        View layout7;
        View moreAppsView = drawerLayout7 != null && (layout7 = drawerLayout7.getLayout()) != null
                ? (LinearLayout) layout7.findViewById(R.id.llMoreApps) : null;
        DrawerLayout drawerLayout8 = this.drawerLayout;
        View layout8;
        View termsConditionsView = drawerLayout8 != null && (layout8 = drawerLayout8.getLayout()) != null
                ? (LinearLayout) layout8.findViewById(R.id.llTermsConditions) : null;
        // Premium users do not need the upgrade entry.
        if (getPreferences().getPurchasePrefs().isPremium()) {
            // Unlike the null-guarded listener setup, this check throws when the user is premium
            // and the layout has no llPurchasePro.
            Intrinsics.checkNotNull(purchaseProView);
            purchaseProView.setVisibility(8);
        }
        if (closeDrawerView != null) {
            // Every drawer entry shares this activity as its click listener, and onClick tells
            // them apart by view id.
            closeDrawerView.setOnClickListener(this);
        }
        if (purchaseProView != null) {
            purchaseProView.setOnClickListener(this);
        }
        if (languageView != null) {
            languageView.setOnClickListener(this);
        }
        if (feedbackView != null) {
            feedbackView.setOnClickListener(this);
        }
        if (privacyPolicyView != null) {
            privacyPolicyView.setOnClickListener(this);
        }
        if (moreAppsView != null) {
            moreAppsView.setOnClickListener(this);
        }
        if (termsConditionsView != null) {
            termsConditionsView.setOnClickListener(this);
        }
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Intrinsics.checkNotNull(versionName);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package entry falls back to "N/A", so the label reads "Version N/A".
            versionName = "N/A";
        }
        if (versionTextView != null) {
            versionTextView.setText("Version ".concat(versionName));
        }
        View navHostView;
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and above use requireViewById. Older versions use findViewById and throw an
            // IllegalArgumentException themselves, so both paths give a non-null view.
            navHostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        } else {
            navHostView = findViewById(R.id.nav_host_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(navHostView, "requireViewById<View>(activity, viewId)");
        // The NavController attached to the nav host view or its nearest parent. If there is none,
        // onCreate throws, so the layout must host a NavController by this point.
        NavController foundNavController = Navigation.findNavController(navHostView);
        if (foundNavController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362345");
        }
        this.navController = foundNavController;
    }

    /**
     * Finds the home fragment as the primary navigation fragment of the nav host's child manager,
     * and changes nothing when another destination is showing. Disabling hides the ad frame (8 is
     * GONE) and turns off the photos, videos, files and menu buttons. The fragment's binding must
     * be set while it is primary, or the not-null checks throw.
     */
    public final void setHomeControlsDisabled(boolean disabled) {
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FragmentManager childFragmentManager = navHostFragment != null ? navHostFragment.getChildFragmentManager() : null;
        Fragment primaryFragment = childFragmentManager != null ? childFragmentManager.getPrimaryNavigationFragment() : null;
        HomeFragment homeFragment = primaryFragment instanceof HomeFragment ? (HomeFragment) primaryFragment : null;
        if (homeFragment != null) {
            boolean menuButtonEnabled = true;
            if (disabled) {
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding);
                fragmentHomeBinding.adFrame.setVisibility(8);
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding2);
                fragmentHomeBinding2.photosButton.setEnabled(false);
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding3);
                fragmentHomeBinding3.videosButton.setEnabled(false);
                FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding4);
                fragmentHomeBinding4.filesButton.setEnabled(false);
                menuButtonEnabled = false;
            } else {
                // When re-enabling, the ad frame is shown again (0 is VISIBLE) only for
                // non-premium users. The three buttons and the menu button are enabled either way.
                if (!homeFragment.getAppSettings().getPurchasePrefs().isPremium()) {
                    FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                    Intrinsics.checkNotNull(fragmentHomeBinding5);
                    fragmentHomeBinding5.adFrame.setVisibility(0);
                }
                FragmentHomeBinding fragmentHomeBinding6 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding6);
                fragmentHomeBinding6.photosButton.setEnabled(true);
                FragmentHomeBinding fragmentHomeBinding7 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding7);
                fragmentHomeBinding7.videosButton.setEnabled(true);
                FragmentHomeBinding fragmentHomeBinding8 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding8);
                fragmentHomeBinding8.filesButton.setEnabled(true);
            }
            FragmentHomeBinding fragmentHomeBinding9 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding9);
            fragmentHomeBinding9.menuButton.setEnabled(menuButtonEnabled);
        }
    }
}
