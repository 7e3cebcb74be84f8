/*
 * Builds a language list from three parallel resource arrays, shows it through LanguageAdapter and
 * turns the language stored under the LANGUAGE_INDEX preference into the app locale. The
 * showFirstScreen preference (default true) separates the first visit from later ones. On the
 * first visit the close button is hidden, back is ignored and confirming opens MainActivity
 * directly. Later, back returns to MainActivity and confirming first shows an interstitial. This
 * class only reads LANGUAGE_INDEX, while confirming always sets showFirstScreen to false.
 */
package com.example.mediarecoveryapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.BaseActivity;
import activity.LanguageAdRequestCallback;
import activity.LanguageClickListener;
import activity.LazyInitializer;

import ads.AdHelper;

import app.recovery.LanguageAdapter;
import app.recovery.AdLoadingDialog;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.Locale;

import listeners.LanguageSelectListener;

import model.LanguageModel;

import viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LanguageActivity extends BaseActivity implements LanguageSelectListener {
    /**
     * Static, so it is shared by every instance; onCreate copies the stored LANGUAGE_INDEX into
     * it, with -1 meaning no language has been chosen.
     */
    public static int savedLanguageIndex = -1;

    public ActivityLanguageBinding binding;
    public LanguageAdapter languageAdapter;

    /**
     * Positions match the indexes of the three resource arrays, so a stored LANGUAGE_INDEX of 2
     * selects the third entry here.
     */
    public ArrayList languageList;
    /**
     * Holds the last model built by the loop in onCreate.
     */
    public LanguageModel languageModel;

    public final Lazy adHelperLazy;

    public LanguageActivity() {
        // The AdHelper is only built when showLanguageInterstitial first calls getValue.
        adHelperLazy = LazyKt.lazy(LazyInitializer.AD_HELPER);
    }

    public final void updateNextButtonVisibility() {
        // Needs languageList to be filled, so it runs only after the loop in onCreate; a stored
        // index outside the list would throw. Next is shown only if an index is stored and the
        // model at that index has a non-null code.
        String selectedLangCode = getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX", -1) != -1 ? ((LanguageModel) languageList.get(
                getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX",
                        -1))).code : null;
        ((TextView) binding.tvNext).setVisibility(selectedLangCode != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // On the first visit nothing happens and super is not called, so the activity stays open
        // until a language is confirmed.
        boolean value = getPreferences().getAppPrefs().sharedPreferences.getBoolean("showFirstScreen", true);
        if (!value) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private final void applyLocale(String newLang) {
        SharedPreferences.Editor editor = getPreferences().getAppPrefs().sharedPreferences.edit();

        // The code is saved before the locale changes, so the stored choice survives even though
        // only this activity's resources are updated here.
        editor.putString("LANGUAGE_CODE", newLang).apply();
        Locale locale = new Locale(newLang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        // Texts already shown keep their old language; screens started after this call read the
        // new locale.
        this.getResources().updateConfiguration(config, this.getBaseContext().getResources().getDisplayMetrics());
    }

    public final void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // Look up the layout's views in order; the first missing one is reported
        ActivityLanguageBinding inflatedBinding = null;
        // Holds the id being looked up at each step, so the exception names the first view that is
        // missing.
        int missingId = R.id.crossBtn;
        ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.crossBtn);
        if (crossBtn != null) {
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.languageListView;
                RecyclerView languageListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.languageListView);
                if (languageListView != null) {
                    missingId = R.id.relativeLayout;
                    ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout);
                    if (relativeLayout != null) {
                        missingId = R.id.tvNext;
                        TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tvNext);
                        if (tvNext != null) {
                            inflatedBinding = new ActivityLanguageBinding((ConstraintLayout) view, crossBtn, ivBack,
                                    languageListView, relativeLayout, tvNext, 3);
                        }
                    }
                }
            }
        }
        if (inflatedBinding == null) {
            // Fails fast, because every later step uses the binding fields.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;

        setContentView((ConstraintLayout) binding.root);

        getIntent().getBooleanExtra("start", false);

        languageList = new ArrayList();

        // The three arrays are read by the same index. With codes shorter than names,
        // languageCodes[index] throws, so the arrays must keep equal length and order.
        String[] languages = getResources().getStringArray(R.array.languageArray);
        String[] languageCodes = getResources().getStringArray(R.array.languageCodeArray);
        TypedArray flags = getResources().obtainTypedArray(R.array.languageFlagArray);


        ((RecyclerView) binding.languageListView).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        int index = 0;
        for (String lang : languages) {
            languageModel = new LanguageModel();

            languageModel.name = lang;

            languageModel.code = languageCodes[index];

            // A missing flag entry falls back to id 0.
            int flagData = flags.getResourceId(index, 0);


            languageModel.flag = ResourcesCompat.getDrawable(getResources(), flagData, null);


            languageModel.selected = false;

            languageList.add(languageModel);

            index++;
        }

        // Released after the loop, since the drawables have already been resolved and the
        // TypedArray must not be read afterwards.
        flags.recycle();

        ((ImageView) binding.crossBtn).setOnClickListener(new LanguageClickListener(this, 2));
        // Called here, after languageList is filled, so the stored index can be resolved.
        updateNextButtonVisibility();

        boolean showFirstScreen = getPreferences().getAppPrefs().sharedPreferences.getBoolean("showFirstScreen", true);
        // On the first visit the close button is hidden, so the user can leave only by confirming
        // a language.
        if (showFirstScreen) {
            ((ImageView) binding.crossBtn).setVisibility(View.GONE);
        }

        // Read before the adapter is created.
        savedLanguageIndex = getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX", -1);
        // The activity is passed as the LanguageSelectListener, so selection events from the list
        // come back to this class.
        languageAdapter = new LanguageAdapter(this, languageList, this);


        ((RecyclerView) binding.languageListView).setAdapter(languageAdapter);

        ((ImageView) binding.ivBack).setOnClickListener(new LanguageClickListener(this, 0));
        ((TextView) binding.tvNext).setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * Assumes LANGUAGE_INDEX is set; with -1, get(-1) throws. The locale is applied before
     * navigating, so the next screen is built in the new language. showFirstScreen is read before
     * it is cleared, so only the first confirmation skips the ad.
     */
    public static final void confirmSavedLanguage(LanguageActivity activity) {
        String languageCode = ((LanguageModel) activity.languageList.get(activity.getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX", -1))).code;
        Intrinsics.checkNotNull(languageCode);
        activity.applyLocale(languageCode);

        boolean showFirstScreen = activity.getPreferences().getAppPrefs().sharedPreferences.getBoolean("showFirstScreen", true);

        if (showFirstScreen) {
            activity.openMainScreen();
        } else {
            activity.showLanguageInterstitial();
        }

        // Cleared after navigation has started; apply writes in the background, and the next read
        // of this preference already sees false.
        SharedPreferences.Editor editor = activity.getPreferences().getAppPrefs().sharedPreferences.edit();

        editor.putBoolean("showFirstScreen", false);
        editor.apply();
    }

    /**
     * Same steps as confirmSavedLanguage; with no language chosen (LANGUAGE_INDEX -1) it does
     * nothing.
     */
    public static final void finishLanguageSelection(LanguageActivity activity) {
        if (activity.getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX", -1) == -1) return;
        String languageCode = ((LanguageModel) activity.languageList.get(activity.getPreferences().getAppPrefs().sharedPreferences.getInt("LANGUAGE_INDEX", -1))).code;
        Intrinsics.checkNotNull(languageCode);
        activity.applyLocale(languageCode);

        boolean showFirstScreen = activity.getPreferences().getAppPrefs().sharedPreferences.getBoolean("showFirstScreen", true);

        if (showFirstScreen) {
            activity.openMainScreen();
        } else {
            activity.showLanguageInterstitial();
        }

        SharedPreferences.Editor editor = activity.getPreferences().getAppPrefs().sharedPreferences.edit();

        editor.putBoolean("showFirstScreen", false);
        editor.apply();
    }

    /**
     * The loading dialog is shown before the request. It is handed to LanguageAdRequestCallback
     * together with the activity, so the steps after the ad run in that callback and not here. The
     * premium and ads-enabled flags are passed on for AdHelper to act on.
     */
    public final void showLanguageInterstitial() {
        AdLoadingDialog loadingDialog = new AdLoadingDialog(this);
        loadingDialog.show();
        String adUnitId = getResources().getString(R.string.language_interstitial);
        AdHelper adHelper = (AdHelper) this.adHelperLazy.getValue();

        boolean premium = getPreferences().getAppPrefs().isPremium();
        boolean adsEnabled = getPreferences().getAdSettings().isEnabled();
        adHelper.showInterstitial(this, adUnitId, premium, adsEnabled, new LanguageAdRequestCallback(loadingDialog, this));
    }

}
