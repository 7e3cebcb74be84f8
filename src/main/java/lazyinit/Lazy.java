package lazyinit;

/** kotlin.Lazy under an app name (shim). */
public interface Lazy extends kotlin.Lazy<Object> {
}
