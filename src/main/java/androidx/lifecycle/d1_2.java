package androidx.lifecycle;

/** Dispatchers.IO under an obfuscated holder name (shim). */
public final class d1_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher i = kotlinx.coroutines.Dispatchers.getIO();

    private d1_2() {
    }
}
