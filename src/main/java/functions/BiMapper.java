package functions;

/** Kotlin Function2 under an app name (shim): map = invoke. */
public interface BiMapper extends gd.p_2 {
    Object map(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return map(a, b);
    }
}
