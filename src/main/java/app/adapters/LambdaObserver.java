package app.adapters;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class LambdaObserver extends i1.SwitchObserver {
    public LambdaObserver(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
