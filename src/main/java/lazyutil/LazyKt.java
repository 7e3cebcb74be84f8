package lazyutil;

import kotlin.jvm.functions.Function0;
import lazyinit.LazyInit;
import lazyinit.LazyThreadSafetyMode;

/** kotlin.LazyKt under an app name (shim). */
public final class LazyKt {
    private LazyKt() {
    }

    public static LazyInit lazy(Function0<?> initializer) {
        return LazyInit.of(initializer);
    }

    public static LazyInit lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new LazyInit(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
