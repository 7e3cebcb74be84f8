package functions;

/** Kotlin Function0 under an app name (shim): call = invoke. */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
