package dispatch;

/** kotlinx CoroutineDispatcher type under an app name (shim). */
public class CoroutineDispatcher extends xd.d_2 {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
