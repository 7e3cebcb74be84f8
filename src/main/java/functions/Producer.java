package functions;

/** Kotlin Function0 under an app name (shim): produce = invoke. */
public interface Producer extends gd.a_2 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
