package dispatch;

/** Dispatchers.Main under an app holder name (shim). */
public final class MainDispatchers {
    public static final common.MainDispatcher Main = common.MainDispatcher.MAIN;

    private MainDispatchers() {
    }
}
