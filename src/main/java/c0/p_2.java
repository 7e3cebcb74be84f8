package c0;

/** ResourcesCompat's cache under an obfuscated name (shim; read only by the code). */
public final class p_2 {
    public static final ThreadLocal<Object> a = new ThreadLocal<>();

    private p_2() {
    }
}
