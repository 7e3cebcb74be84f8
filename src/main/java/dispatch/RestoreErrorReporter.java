package dispatch;

/** Dispatchers.Main under an app holder name (shim). */
public final class RestoreErrorReporter {
    public static final qd.l1_2 dispatcher = qd.l1_2.MAIN;
    public static final qd.l1_2 mainDispatcher = qd.l1_2.MAIN;

    private RestoreErrorReporter() {
    }
}
