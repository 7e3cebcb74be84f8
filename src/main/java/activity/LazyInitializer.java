/*
 * Builds a new object on each invoke(), with the type picked only by the index: AdHelper,
 * RewardedAdHelper, NativeAdFetcher or AppState. Instances are no-argument Function0 values, and
 * the static fields give one shared instance per index. Every case list in the three create
 * methods returns the same type, so their switches never change the result, and only invoke's
 * switch picks the type. A caller that casts the Object result must use the type for its index, or
 * the cast throws ClassCastException.
 */
package activity;

import ads.AdHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.rewarded.RewardedAdHelper;
import database.AppState;
import ads.NativeAdFetcher;

/**
 * The index alone decides what invoke() builds.
 */
public final class LazyInitializer extends Lambda<Object> implements Function0<Object> {

    /**
     * One shared instance per index from 0 to 29 except 2. They are created once when the class
     * loads, so callers reuse them instead of allocating new lambdas.
     */
    public static final LazyInitializer KIND_0 = new LazyInitializer(0);
    public static final LazyInitializer KIND_1 = new LazyInitializer(1);
    public static final LazyInitializer KIND_3 = new LazyInitializer(3);
    public static final LazyInitializer KIND_4 = new LazyInitializer(4);
    public static final LazyInitializer KIND_5 = new LazyInitializer(5);
    public static final LazyInitializer KIND_6 = new LazyInitializer(6);
    public static final LazyInitializer KIND_7 = new LazyInitializer(7);
    public static final LazyInitializer KIND_8 = new LazyInitializer(8);
    public static final LazyInitializer KIND_9 = new LazyInitializer(9);
    public static final LazyInitializer KIND_10 = new LazyInitializer(10);
    public static final LazyInitializer KIND_11 = new LazyInitializer(11);
    public static final LazyInitializer KIND_12 = new LazyInitializer(12);
    public static final LazyInitializer KIND_13 = new LazyInitializer(13);
    public static final LazyInitializer KIND_14 = new LazyInitializer(14);
    public static final LazyInitializer KIND_15 = new LazyInitializer(15);
    public static final LazyInitializer KIND_16 = new LazyInitializer(16);
    public static final LazyInitializer KIND_17 = new LazyInitializer(17);
    public static final LazyInitializer KIND_18 = new LazyInitializer(18);
    public static final LazyInitializer KIND_19 = new LazyInitializer(19);
    public static final LazyInitializer KIND_20 = new LazyInitializer(20);
    public static final LazyInitializer KIND_21 = new LazyInitializer(21);
    public static final LazyInitializer KIND_22 = new LazyInitializer(22);
    public static final LazyInitializer KIND_23 = new LazyInitializer(23);
    public static final LazyInitializer KIND_24 = new LazyInitializer(24);
    public static final LazyInitializer KIND_25 = new LazyInitializer(25);
    public static final LazyInitializer KIND_26 = new LazyInitializer(26);
    public static final LazyInitializer KIND_27 = new LazyInitializer(27);
    public static final LazyInitializer KIND_28 = new LazyInitializer(28);
    public static final LazyInitializer KIND_29 = new LazyInitializer(29);
    /**
     * The named fields are the same objects as their KIND_ counterparts, not copies. For example,
     * SPLASH == KIND_1 and AD_HELPER == KIND_4, and both yield an AdHelper.
     */
    public static final LazyInitializer SPLASH = KIND_1;
    public static final LazyInitializer AD_HELPER = KIND_4;
    /**
     * Index 22, which invoke routes to createViewModel, giving an AdHelper.
     */
    public static final LazyInitializer INTERSTITIAL_AD = KIND_22;
    public static final LazyInitializer NATIVE_AD = KIND_3;
    /**
     * Index 23 builds a NativeAdFetcher, the same type as NATIVE_AD with index 3.
     */
    public static final LazyInitializer RATING = KIND_23;
    /**
     * Index 12 yields an AppState.
     */
    public static final LazyInitializer SETTINGS = KIND_12;
    /**
     * Index 24 yields an AppState through createRepository.
     */
    public static final LazyInitializer MONTH = KIND_24;
    /**
     * The only instance with index 2, built separately because there is no KIND_2 field. invoke
     * sends it to createPresenter, so it yields a RewardedAdHelper.
     */
    public static final LazyInitializer YEAR = new LazyInitializer(2);

    /**
     * Set once in the constructor and read only by the switches. Because it is final, an instance
     * never changes the type it builds.
     */
    public final int index;

    public LazyInitializer(int index) {
        // The superclass always gets 0, whatever the index.
        super(0);
        // The index is not range-checked: a value such as 99 is accepted and later falls through
        // to invoke's default.
        this.index = index;
    }


    /**
     * Every branch, including the fallback, returns a new AdHelper, so each call yields a separate
     * instance.
     */
    public final AdHelper createViewModel() {
        // Indexes 1 and 4 match cases, while 22 and any other index take the fallback, with the
        // same result either way.
        switch (index) {
            case 1:
                return new AdHelper();
            case 4:
                return new AdHelper();
        }
        return new AdHelper();
    }

    /**
     * Every branch returns a new RewardedAdHelper. Index 18 takes the fallback but gets the same
     * type.
     */
    public final RewardedAdHelper createPresenter() {
        switch (index) {
            case 2:
                return new RewardedAdHelper();
            case 5:
                return new RewardedAdHelper();
            case 7:
                return new RewardedAdHelper();
            case 9:
                return new RewardedAdHelper();
        }
        return new RewardedAdHelper();
    }


    /**
     * Every branch returns a new AppState. Indexes missing from the cases, such as 18, still
     * get one through the fallback.
     */
    public final AppState createRepository() {
        // Index 29 is not listed and reaches the fallback, which yields the same type as index 0.
        switch (index) {
            case 0:
                return new AppState();
            case 6:
                return new AppState();
            case 8:
                return new AppState();
            case 10:
                return new AppState();
            case 11:
                return new AppState();
            case 12:
                return new AppState();
            case 13:
                return new AppState();
            case 14:
                return new AppState();
            case 15:
                return new AppState();
            case 16:
                return new AppState();
            case 17:
                return new AppState();
            case 19:
                return new AppState();
            case 20:
                return new AppState();
            case 21:
                return new AppState();
            case 24:
                return new AppState();
            case 25:
                return new AppState();
            case 26:
                return new AppState();
            case 27:
                return new AppState();
            case 28:
                return new AppState();
        }
        return new AppState();
    }

    /**
     * Mapping by index: 1, 4 and 22 give an AdHelper; 2, 5, 7, 9 and 18 a RewardedAdHelper; 3 and
     * 23 a NativeAdFetcher (native ads); every other index gives a AppState. For example, KIND_0.invoke() returns
     * a AppState, which BaseActivity's cast depends on.
     */
    @Override
    public final Object invoke() {
        // Nothing is cached in this class: calling KIND_4.invoke() twice returns two distinct
        // AdHelper objects.
        switch (index) {
            case 0: return createRepository();
            case 1: return createViewModel();
            case 2: return createPresenter();
            // NativeAdFetcher has no create method, so indexes 3 and 23 construct it inline.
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
            // This case routes index 18 to createPresenter, which is what makes it yield a
            // RewardedAdHelper.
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
