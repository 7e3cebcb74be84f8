package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** lifecycleScope under an app/obfuscated name (shim). */
public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
