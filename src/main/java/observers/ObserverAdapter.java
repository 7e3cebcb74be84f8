package observers;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class ObserverAdapter extends i1.SwitchObserver {
    public ObserverAdapter(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
