package base;

/** kotlin.jvm.internal.Lambda under an app/obfuscated name (shim). */
public abstract class FragmentKind extends kotlin.jvm.internal.Lambda<Object> {
    public FragmentKind(int arity) {
        super(arity);
    }
}
