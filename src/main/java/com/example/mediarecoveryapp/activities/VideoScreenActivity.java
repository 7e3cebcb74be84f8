package com.example.mediarecoveryapp.activities;

import C9.e_2;

import S.H_2;
import S.U_2;

import Z8.m_2;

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

import base.AdLoaderFactory;
import base.BaseActivity;
import base.PlayerJob;
import base.SurfaceCallback;

import callbacks.AdCallback;

import clicks.ClickListener;

import com.example.mediarecoveryapp.R;

import databinding.ActivityVideoScreenBinding;

import insets.InsetsListener;

import java.util.WeakHashMap;

import layouts.IncludedLayoutBinding;

import r2.D0_2;

import settings.AdSettings;

import x9.A_2;
import x9.E_2;
import x9.M_2;
import x9.f0_2;

public final class VideoScreenActivity extends BaseActivity {

    public ActivityVideoScreenBinding binding;
    public MediaPlayer mediaPlayer;

    public final e_2 scope = E_2.b(D0_2.q(M_2.c, E_2.d()));

    public final m_2 adLoader = Z8.a.d(new AdLoaderFactory(13));

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        e.k.a(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558438, null, false);

        // Bind the inflated layout's views; any missing required view fails below.
        int id = 2131361917;
        FrameLayout frameLayout = (FrameLayout) X2.b_2.m(2131361917, root);
        if (frameLayout != null) {
            id = 2131362125;
            // The CardView and the second TextView are checked but not kept in the binding. The
            // layout must only contain them.
            if ((CardView) X2.b_2.m(2131362125, root) != null) {
                id = 2131362574;
                SurfaceView surfaceView = (SurfaceView) X2.b_2.m(2131362574, root);
                if (surfaceView != null) {
                    id = 2131362581;
                    ProgressBar progressBar = (ProgressBar) X2.b_2.m(2131362581, root);
                    if (progressBar != null) {
                        id = 2131362670;
                        View includedView = X2.b_2.m(2131362670, root);
                        if (includedView != null) {
                            IncludedLayoutBinding.bind(includedView);
                            id = 2131362804;
                            TextView textView = (TextView) X2.b_2.m(2131362804, root);
                            if (textView != null) {
                                id = 2131362827;
                                if ((TextView) X2.b_2.m(2131362827, root) != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new ActivityVideoScreenBinding(rootLayout, frameLayout, surfaceView, progressBar, textView);
                                    setContentView(rootLayout);

                                    View findViewById = findViewById(R.id.main);
                                    InsetsListener insetsListener = new InsetsListener(this, 29);
                                    WeakHashMap a = U_2.a;
                                    H_2.u(findViewById, insetsListener);

                                    NativeAdLoader nativeAdLoader = (NativeAdLoader) this.adLoader.getValue();
                                    FrameLayout adsPlaceHolderNative = this.binding.adsPlaceHolderNative;
                                    AdSettings adSettings = getAppComponents().getAdSettings();
                                    Context context = adSettings.context;
                                    String defaultAdUnit = context.getString(R.string.test_admob_native);
                                    String adUnitId = adSettings.preferences.getString("admob_video_screen_native_ad_unit", defaultAdUnit);
                                    // If the stored ad unit comes back null, the bundled test
                                    // native unit is used, the same value as the default for an
                                    // absent key.
                                    if (adUnitId == null) {
                                        adUnitId = context.getString(R.string.test_admob_native);
                                    }
                                    nativeAdLoader.showNativeAd(this, adsPlaceHolderNative, adUnitId,
                                            getAppComponents().getAdSettings().getNativeAdOptions(),
                                            getAppComponents().getPremiumManager().isPremium(), AdType.BANNER, new AdCallback(this, 14));

                                    ClickListener clickListener = new ClickListener(this, 10);
                                    this.binding.backButton.setOnClickListener(clickListener);

                                    // Work that needs the drawing surface is left to this
                                    // callback, since the surface may not exist yet when onCreate
                                    // returns.
                                    this.binding.videoView.getHolder().addCallback(new SurfaceCallback(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release is launched before the scope's job is cancelled below, so the player job starts
        // while the scope is still active.
        releaseMediaPlayer();
        e_2 coroutineScope = this.scope;
        f0_2 job = (f0_2) coroutineScope.a.q(A_2.b);
        // The scope's context must contain a job. Without one, cancelling is impossible and
        // onDestroy throws instead of silently leaking the scope.
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope)
                    .toString());
        }
        job.a(null);
    }

    /**
     * Detaches the current player, if any, and passes it to a PlayerJob launched in this
     * activity's scope.
     */
    public final void releaseMediaPlayer() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // The field is cleared before release starts, so a second call finds null and the same
        // player is never handed off twice.
        this.mediaPlayer = null;

        if (mediaPlayer2 != null) {
            PlayerJob block = new PlayerJob(mediaPlayer2, null);

            E_2.r(this.scope, null, block, 3);
        }
    }
}
