package scheduling;

/** kotlinx CoroutineDispatcher type under an app name (shim). */
public class IoDispatcher extends xd.d_2 {
    public IoDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
