package gd;

/** Kotlin Function1 under an obfuscated name (shim): h = invoke; implement either. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object h(Object a) {
        return invoke(a);
    }

    @Override
    default Object invoke(Object a) {
        return h(a);
    }
}
