package continuation;

/** kotlin CoroutineContext.Element under an app name (shim). */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
