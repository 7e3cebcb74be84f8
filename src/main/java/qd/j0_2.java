package qd;

/** Dispatchers.Default under an obfuscated name (shim). */
public final class j0_2 {
    public static final xd.d_2 a = new xd.d_2(kotlinx.coroutines.Dispatchers.getDefault());

    private j0_2() {
    }
}
