package lazyinit;

/** kotlin.LazyThreadSafetyMode under an app name (shim). */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
