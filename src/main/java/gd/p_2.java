package gd;

/** Kotlin Function2 under an obfuscated name (shim): f = invoke; implement either. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object f(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    default Object invoke(Object a, Object b) {
        return f(a, b);
    }
}
