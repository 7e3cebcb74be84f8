/*
 * Sets up a video playback screen: it inflates the layout, checks that each required child view
 * exists, wraps them in a binding, requests a native ad into a placeholder, and hooks the back
 * button, window insets and the video surface. The activity holds an optional MediaPlayer and a
 * coroutine scope. releaseMediaPlayer hands the current player to a PlayerJob on that scope.
 * onDestroy releases the player first and then cancels the scope's job.
 */
package com.example.mediarecoveryapp.activities;

import ads.AdType;
import ads.NativeAdLoader;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import base.AdLoaderFactory;
import base.AppComponentsActivity;
import base.PlayerJob;
import base.SurfaceCallback;

import callbacks.ScreenNativeAdCallback;

import clicks.ClickListener;

import com.example.mediarecoveryapp.R;

import databinding.ActivityVideoScreenBinding;

import insets.InsetsListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import layouts.IncludedLayoutBinding;

import settings.AdSettings;

import viewbinding.ViewBindings;

/**
 * Owns one view binding, at most one player and one coroutine scope for the life of the activity.
 */
public final class VideoScreenActivity extends AppComponentsActivity {

    public ActivityVideoScreenBinding binding;
    /**
     * Null when no player is held; releaseMediaPlayer takes the player and clears this field in
     * one step.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Uses the main dispatcher with a SupervisorJob, so a failing child coroutine does not cancel
     * its siblings or the scope; only onDestroy ends the scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    /**
     * The loader is created on the first getValue call in onCreate and reused after that.
     */
    public final Lazy adLoader = LazyKt.lazy(new AdLoaderFactory(13));

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars; the window insets then go to the listener
        // set on the main view below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; setContentView attaches it later.
        View root = getLayoutInflater().inflate(2131558438, null, false);

        // Bind the inflated layout's views; any missing required view fails below.
        int id = R.id.adsPlaceHolderNative;
        // id is moved forward before each lookup, so a failure reports the first view that was not
        // found. For example, if the card is absent, id holds cardNative when the exception is
        // built.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adsPlaceHolderNative);
        if (frameLayout != null) {
            id = R.id.cardNative;
            if ((CardView) ViewBindings.findChildViewById(root, R.id.cardNative) != null) {
                id = R.id.videoView;
                SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(root, R.id.videoView);
                if (surfaceView != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.videoToolbar;
                        View includedView = ViewBindings.findChildViewById(root, R.id.videoToolbar);
                        if (includedView != null) {
                            IncludedLayoutBinding.bind(includedView);
                            id = R.id.tvVideoTitle;
                            TextView videoTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvVideoTitle);
                            if (videoTitle != null) {
                                id = R.id.tvVideoSubtitle;
                                // The subtitle is only checked for presence and is not passed into
                                // the binding.
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvVideoSubtitle) != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new ActivityVideoScreenBinding(rootLayout, frameLayout, surfaceView, progressBar, videoTitle);
                                    setContentView(rootLayout);

                                    // This lookup must come after setContentView, because the main
                                    // view only becomes findable through the activity once the
                                    // content is set.
                                    View mainView = findViewById(R.id.main);
                                    InsetsListener insetsListener = new InsetsListener(this, 29);
                                    ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

                                    NativeAdLoader nativeAdLoader = (NativeAdLoader) this.adLoader.getValue();
                                    FrameLayout adsPlaceHolderNative = this.binding.adsPlaceHolderNative;
                                    AdSettings adSettings = getAppComponents().getAdSettings();
                                    Context context = adSettings.context;
                                    String defaultAdUnit = context.getString(R.string.test_admob_native);
                                    // Falls back to the resource string when the key is absent,
                                    // and the null check below applies the same fallback if the
                                    // lookup yields null.
                                    String adUnitId = adSettings.preferences.getString("admob_video_screen_native_ad_unit", defaultAdUnit);
                                    if (adUnitId == null) {
                                        adUnitId = context.getString(R.string.test_admob_native);
                                    }
                                    // The loader gets the placeholder, ad unit, ad options and the
                                    // current premium flag in a single request.
                                    nativeAdLoader.showNativeAd(this, adsPlaceHolderNative, adUnitId,
                                            getAppComponents().getAdSettings().getNativeAdOptions(),
                                            getAppComponents().getPremiumManager().isPremium(), AdType.BANNER, new ScreenNativeAdCallback(this, 14));

                                    ClickListener clickListener = new ClickListener(this, 10);
                                    this.binding.backButton.setOnClickListener(clickListener);

                                    // Surface lifecycle events for the video view go to a
                                    // SurfaceCallback built with this activity.
                                    this.binding.videoView.getHolder().addCallback(new SurfaceCallback(this));
                                    // Returning here skips the exception that reports a missing
                                    // view.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the id recorded last is turned into
        // its resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release is launched undispatched before the scope's job is cancelled below, so the player
        // job runs at once and the cancel cannot stop it.
        releaseMediaPlayer();
        CoroutineScope coroutineScope = this.scope;
        // Looks up the scope's Job element directly and cancels it, which cancels any child still
        // running in this scope.
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        // This branch cannot be reached for this scope, because it was built with a SupervisorJob.
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope)
                    .toString());
        }
        job.cancel(null);
    }

    /**
     * The field is cleared before the launch, so a second call finds null and starts no second
     * job. For example, onDestroy after an earlier release does nothing more.
     */
    public final void releaseMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;

        if (player != null) {
            PlayerJob block = new PlayerJob(player, null);

            // UNDISPATCHED runs the block on the calling thread until its first suspension point.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
        }
    }
}
