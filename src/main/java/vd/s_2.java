package vd;

/** Dispatchers.Main under an obfuscated name (shim). */
public final class s_2 {
    public static final qd.l1_2 a = qd.l1_2.MAIN;

    private s_2() {
    }
}
