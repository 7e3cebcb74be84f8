package collections;

/** Kotlin emptyList() under an app name (shim). */
public final class EmptyItems {
    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
