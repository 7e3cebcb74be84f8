package functions;

/** Kotlin Function0 under an app name (shim): call = invoke. */
public interface Action extends gd.a_2 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
