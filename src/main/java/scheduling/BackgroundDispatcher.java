package scheduling;

/** kotlinx CoroutineDispatcher type under an app name (shim). */
public class BackgroundDispatcher extends xd.d_2 {
    public BackgroundDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
