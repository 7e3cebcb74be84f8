package i1;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class j_2 extends i1.SwitchObserver {
    public j_2(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
