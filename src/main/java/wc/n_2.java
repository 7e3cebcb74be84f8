package wc;

/** Kotlin List.getOrNull under an obfuscated name (shim). */
public final class n_2 {
    private n_2() {
    }

    public static Object L(int index, java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
