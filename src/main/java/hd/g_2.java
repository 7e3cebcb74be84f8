package hd;

/** kotlin.jvm.internal.Lambda under an app/obfuscated name (shim). */
public abstract class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
