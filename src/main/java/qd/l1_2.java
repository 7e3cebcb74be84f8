package qd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** MainCoroutineDispatcher under an obfuscated name (shim): hands work on to Dispatchers.Main. */
public class l1_2 extends MainCoroutineDispatcher {
    public static final l1_2 MAIN = new l1_2();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return Dispatchers.getMain().getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
