package common;

/** Dispatchers.Main type under an app name (shim). */
public class MainDispatcher extends qd.l1_2 {
    public static final MainDispatcher MAIN = new MainDispatcher();
}
