package vc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy (lazy {} / SynchronizedLazyImpl) under an app/obfuscated name (shim). */
public class h_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public h_2(Function0<?> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @SuppressWarnings("unchecked")
    public h_2(LazyThreadSafetyMode mode, Function0<?> initializer) {
        this.lazy = LazyKt.lazy(mode, (Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
