package activity;

import ads.AdHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.rewarded.PresenterFactory;
import database.MediaDatabase;
import ads.NativeAdFetcher;

/**
 * The index alone decides what invoke() builds.
 */
public final class ScreenKind extends Lambda<Object> implements Function0<Object> {

    public static final ScreenKind KIND_0 = new ScreenKind(0);
    public static final ScreenKind KIND_1 = new ScreenKind(1);
    public static final ScreenKind KIND_3 = new ScreenKind(3);
    public static final ScreenKind KIND_4 = new ScreenKind(4);
    public static final ScreenKind KIND_5 = new ScreenKind(5);
    public static final ScreenKind KIND_6 = new ScreenKind(6);
    public static final ScreenKind KIND_7 = new ScreenKind(7);
    public static final ScreenKind KIND_8 = new ScreenKind(8);
    public static final ScreenKind KIND_9 = new ScreenKind(9);
    public static final ScreenKind KIND_10 = new ScreenKind(10);
    public static final ScreenKind KIND_11 = new ScreenKind(11);
    public static final ScreenKind KIND_12 = new ScreenKind(12);
    public static final ScreenKind KIND_13 = new ScreenKind(13);
    public static final ScreenKind KIND_14 = new ScreenKind(14);
    public static final ScreenKind KIND_15 = new ScreenKind(15);
    public static final ScreenKind KIND_16 = new ScreenKind(16);
    public static final ScreenKind KIND_17 = new ScreenKind(17);
    public static final ScreenKind KIND_18 = new ScreenKind(18);
    public static final ScreenKind KIND_19 = new ScreenKind(19);
    public static final ScreenKind KIND_20 = new ScreenKind(20);
    public static final ScreenKind KIND_21 = new ScreenKind(21);
    public static final ScreenKind KIND_22 = new ScreenKind(22);
    public static final ScreenKind KIND_23 = new ScreenKind(23);
    public static final ScreenKind KIND_24 = new ScreenKind(24);
    public static final ScreenKind KIND_25 = new ScreenKind(25);
    public static final ScreenKind KIND_26 = new ScreenKind(26);
    public static final ScreenKind KIND_27 = new ScreenKind(27);
    public static final ScreenKind KIND_28 = new ScreenKind(28);
    public static final ScreenKind KIND_29 = new ScreenKind(29);
    public static final ScreenKind SPLASH = KIND_1;
    public static final ScreenKind AD_HELPER = KIND_4;
    public static final ScreenKind INTERSTITIAL_AD = KIND_22;
    public static final ScreenKind NATIVE_AD = KIND_3;
    public static final ScreenKind RATING = KIND_23;
    public static final ScreenKind SETTINGS = KIND_12;
    public static final ScreenKind MONTH = KIND_24;
    public static final ScreenKind YEAR = new ScreenKind(2);

    public final int index;

    public ScreenKind(int index) {
        // The superclass always gets 0, whatever the index.
        super(0);
        this.index = index;
    }


    /**
     * Every branch, including the fallback, returns a new AdHelper, so each call yields a separate
     * instance.
     */
    public final AdHelper createViewModel() {
        switch (index) {
            case 1:
                return new AdHelper();
            case 4:
                return new AdHelper();
        }
        return new AdHelper();
    }

    /**
     * Every branch returns a new PresenterFactory. Index 18 takes the fallback but gets the same
     * type.
     */
    public final PresenterFactory createPresenter() {
        switch (index) {
            case 2:
                return new PresenterFactory();
            case 5:
                return new PresenterFactory();
            case 7:
                return new PresenterFactory();
            case 9:
                return new PresenterFactory();
        }
        return new PresenterFactory();
    }


    /**
     * Every branch returns a new MediaDatabase. Indexes missing from the cases, such as 18, still
     * get one through the fallback.
     */
    public final MediaDatabase createRepository() {
        switch (index) {
            case 0:
                return new MediaDatabase();
            case 6:
                return new MediaDatabase();
            case 8:
                return new MediaDatabase();
            case 10:
                return new MediaDatabase();
            case 11:
                return new MediaDatabase();
            case 12:
                return new MediaDatabase();
            case 13:
                return new MediaDatabase();
            case 14:
                return new MediaDatabase();
            case 15:
                return new MediaDatabase();
            case 16:
                return new MediaDatabase();
            case 17:
                return new MediaDatabase();
            case 19:
                return new MediaDatabase();
            case 20:
                return new MediaDatabase();
            case 21:
                return new MediaDatabase();
            case 24:
                return new MediaDatabase();
            case 25:
                return new MediaDatabase();
            case 26:
                return new MediaDatabase();
            case 27:
                return new MediaDatabase();
            case 28:
                return new MediaDatabase();
        }
        return new MediaDatabase();
    }

    /**
     * Mapping by index: 1, 4 and 22 give an AdHelper; 2, 5, 7, 9 and 18 a PresenterFactory; 3 and
     * 23 a NativeAdFetcher (native ads); every other index gives a MediaDatabase. For example, KIND_0.invoke() returns
     * a MediaDatabase, which BaseActivity's cast depends on.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return createRepository();
            case 1: return createViewModel();
            case 2: return createPresenter();
            case 3: return new NativeAdFetcher();
            case 4: return createViewModel();
            case 5: return createPresenter();
            case 6: return createRepository();
            case 7: return createPresenter();
            case 8: return createRepository();
            case 9: return createPresenter();
            case 10: return createRepository();
            case 11: return createRepository();
            case 12: return createRepository();
            case 13: return createRepository();
            case 14: return createRepository();
            case 15: return createRepository();
            case 16: return createRepository();
            case 17: return createRepository();
            case 18: return createPresenter();
            case 19: return createRepository();
            case 20: return createRepository();
            case 21: return createRepository();
            case 22: return createViewModel();
            case 23: return new NativeAdFetcher();
            case 24: return createRepository();
            case 25: return createRepository();
            case 26: return createRepository();
            case 27: return createRepository();
            case 28: return createRepository();
            // Covers KIND_29 and any index outside 0 to 28, negatives included.
            default: return createRepository();
        }
    }
}
