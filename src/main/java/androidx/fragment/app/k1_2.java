package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A fragment's view LifecycleOwner under its obfuscated name (shim): hands on the real owner's lifecycle. */
public final class k1_2 implements LifecycleOwner {
    final LifecycleOwner owner;

    k1_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
