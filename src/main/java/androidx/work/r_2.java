package androidx.work;

/** ListenableWorker.Result.success() under an obfuscated name (shim). */
public final class r_2 {
    private r_2() {
    }

    public static ListenableWorker.Result a() {
        return ListenableWorker.Result.success();
    }
}
