package functions;

/** Kotlin Function1 under an app name (shim): map = invoke. */
public interface Mapper extends kotlin.jvm.functions.Function1<Object, Object> {
    Object map(Object a);

    @Override
    default Object invoke(Object a) {
        return map(a);
    }
}
