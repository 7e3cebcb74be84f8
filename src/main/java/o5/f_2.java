package o5;

/** Thrown when the DI application is started a second time. */
public final class f_2 extends IllegalStateException {
    public f_2(String message, int kind) {
        super(message);
    }
}
