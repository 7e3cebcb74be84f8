package androidx.fragment.app;

/** FragmentActivity under its obfuscated name (shim): u() = getSupportFragmentManager. */
public abstract class d0_2 extends androidx.activity.i_2 {
    public final FragmentManager u() {
        return getSupportFragmentManager();
    }
}
