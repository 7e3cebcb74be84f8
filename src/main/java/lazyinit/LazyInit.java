package lazyinit;

import kotlin.jvm.functions.Function0;
import lazyref.LazyRef;

/** kotlin lazy {} result under the app's Lazy names (shim). */
public final class LazyInit extends vc.h_2 implements ViewModelLazy, LazyRef {
    public LazyInit(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        super(mode, initializer);
    }

    public static LazyInit of(Function0<?> initializer) {
        return new LazyInit(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
