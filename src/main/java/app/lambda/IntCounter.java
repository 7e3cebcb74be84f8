package app.lambda;

/** kotlin.jvm.internal.Ref.IntRef under an app name (shim). */
public final class IntCounter {
    public int count;
}
