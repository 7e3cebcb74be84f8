package qd;

/** Dispatchers.IO under an obfuscated holder name (shim). */
public final class InsetsApplier {
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    private InsetsApplier() {
    }
}
