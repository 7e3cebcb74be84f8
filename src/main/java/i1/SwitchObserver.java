package i1;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/** LiveData Observer that hands each value to a Kotlin function (shim; the int is R8's merge kind, unused). */
public class SwitchObserver implements Observer<Object> {
    private final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public SwitchObserver(int kind, Function1<?, ?> function) {
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
