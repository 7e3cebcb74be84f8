package observer;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class ObserverWrapper extends i1.SwitchObserver {
    public ObserverWrapper(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
