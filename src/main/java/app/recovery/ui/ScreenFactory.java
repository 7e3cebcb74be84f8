/*
 * Zero-argument function whose kind, fixed at construction, decides what invoke builds. One shared
 * instance exists for each kind from 0 to 10, and three aliases name kinds 2, 6 and 5. Every kind
 * that does not build an ad helper or banner manager goes through createScreen, and all of its
 * branches produce the same kind of AppState.
 */
package app.recovery.ui;

import app.banner.BannerAdManager;
import app.rewarded.RewardedAdHelper;
import database.AppState;

/**
 * Lazy value provider. Kinds 0 and 8 give a RewardedAdHelper, 6 a BannerAdManager, and every other
 * kind a AppState. Each call builds a new instance, so sharing comes only from whatever
 * caches the result.
 */
public final class ScreenFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * These shared instances hold only their kind and build a new object on each invoke.
     */
    public static final ScreenFactory SCREEN_0 = new ScreenFactory(0);
    public static final ScreenFactory SCREEN_1 = new ScreenFactory(1);
    public static final ScreenFactory SCREEN_2 = new ScreenFactory(2);
    public static final ScreenFactory SCREEN_3 = new ScreenFactory(3);
    public static final ScreenFactory SCREEN_4 = new ScreenFactory(4);
    public static final ScreenFactory SCREEN_5 = new ScreenFactory(5);
    public static final ScreenFactory SCREEN_6 = new ScreenFactory(6);
    public static final ScreenFactory SCREEN_7 = new ScreenFactory(7);
    public static final ScreenFactory SCREEN_8 = new ScreenFactory(8);
    public static final ScreenFactory SCREEN_9 = new ScreenFactory(9);
    public static final ScreenFactory SCREEN_10 = new ScreenFactory(10);
    /**
     * INSTANCE and MEDIA_DATABASE both yield a fresh AppState, and BANNER_AD_MANAGER yields a
     * fresh BannerAdManager.
     */
    public static final ScreenFactory INSTANCE = SCREEN_2;
    public static final ScreenFactory BANNER_AD_MANAGER = SCREEN_6;
    public static final ScreenFactory MEDIA_DATABASE = SCREEN_5;

    public ScreenFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0: {
                // The inner switch sees the same kind, so kind 0 takes its first arm and kind 8
                // its default arm, and both build a RewardedAdHelper.
                switch (i) {
                    case 0:
                        return new RewardedAdHelper();
                    default:
                        return new RewardedAdHelper();
                }
            }
            case 1: {
                // Kinds 1 to 5, 7 and 9, and anything else, reach createScreen.
                return createScreen();
            }
            case 2: {
                return createScreen();
            }
            case 3: {
                return createScreen();
            }
            case 4: {
                return createScreen();
            }
            case 5: {
                return createScreen();
            }
            case 6: {
                return new BannerAdManager();
            }
            case 7: {
                return createScreen();
            }
            case 8: {
                switch (i) {
                    case 0:
                        return new RewardedAdHelper();
                    default:
                        return new RewardedAdHelper();
                }
            }
            case 9: {
                return createScreen();
            }
            // Kind 10 and any kind outside 0 to 10 land here. For example, SCREEN_10.invoke()
            // comes here and then goes to the default arm of createScreen.
            default: {
                return createScreen();
            }
        }
    }

    /**
     * Every kind returns a new AppState. The separate cases give identical results.
     */
    public final AppState createScreen() {
        // Called on an instance of kind 0, 6 or 8, this falls to the default arm and still returns
        // an AppState.
        switch (kind) {
            case 1: {
                return new AppState();
            }
            case 2: {
                return new AppState();
            }
            case 3: {
                return new AppState();
            }
            case 4: {
                return new AppState();
            }
            case 5: {
                return new AppState();
            }
            case 7: {
                return new AppState();
            }
            case 9: {
                return new AppState();
            }
            default: {
                return new AppState();
            }
        }
    }
}
