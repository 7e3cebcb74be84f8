package functions;

/** Kotlin Function2 under an app name (shim): apply = invoke. */
public interface BiAction extends gd.p_2 {
    Object apply(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return apply(a, b);
    }
}
