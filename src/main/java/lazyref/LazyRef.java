package lazyref;

/** kotlin.Lazy under an app name (shim). */
public interface LazyRef extends lazyinit.Lazy {
}
