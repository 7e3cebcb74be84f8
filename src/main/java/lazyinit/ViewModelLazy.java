package lazyinit;

/** kotlin.Lazy under an app name (shim). */
public interface ViewModelLazy extends Lazy {
}
