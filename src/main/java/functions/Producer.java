package functions;

/** Kotlin Function0 under an app name (shim): produce = invoke. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
