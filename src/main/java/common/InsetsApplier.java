package common;

/** Dispatchers.Default under an app holder name (shim). */
public final class InsetsApplier {
    public static final scheduling.BackgroundDispatcher backgroundDispatcher = new scheduling.BackgroundDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private InsetsApplier() {
    }
}
