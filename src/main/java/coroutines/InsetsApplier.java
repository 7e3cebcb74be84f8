package coroutines;

/** Dispatchers.Default under an app holder name (shim). */
public final class InsetsApplier {
    public static final scheduling.BackgroundDispatcher defaultDispatcher = new scheduling.BackgroundDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private InsetsApplier() {
    }
}
