package gd;

/** Kotlin Function0 under an obfuscated name (shim): i = invoke; implement either. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object i() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return i();
    }
}
