package factories;

import activity.ScreenKind;

/** Initializers of the adapters' lazies. */
public final class LazyInitializers {
    /** The prefs facade. */
    public static final ScreenKind LANGUAGE_VALUE = ScreenKind.KIND_0;
}
