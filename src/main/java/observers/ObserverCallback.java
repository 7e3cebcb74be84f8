package observers;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class ObserverCallback extends i1.SwitchObserver {
    public ObserverCallback(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
