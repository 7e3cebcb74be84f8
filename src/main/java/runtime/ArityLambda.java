package runtime;

/** kotlin.jvm.internal.Lambda under an app/obfuscated name (shim). */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
