package androidx.lifecycle;

/** LiveData Observer calling a Kotlin function (shim); same as i1.SwitchObserver. */
public class m_2 extends i1.SwitchObserver {
    public m_2(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        super(kind, function);
    }
}
