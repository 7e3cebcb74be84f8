package factories;

import activity.LazyInitializer;

/** Initializers of the adapters' lazies. */
public final class LazyInitializers {
    /** The prefs facade. */
    public static final LazyInitializer PREFERENCES = LazyInitializer.KIND_0;
}
