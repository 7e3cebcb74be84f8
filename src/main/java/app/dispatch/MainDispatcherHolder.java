package app.dispatch;

/** Dispatchers.Main under an app holder name (shim). */
public final class MainDispatcherHolder {
    public static final qd.l1_2 main = qd.l1_2.MAIN;

    private MainDispatcherHolder() {
    }
}
