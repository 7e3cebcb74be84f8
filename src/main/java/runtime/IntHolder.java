package runtime;

/** kotlin.jvm.internal.Ref.IntRef under an app name (shim). */
public final class IntHolder {
    public int value;
}
