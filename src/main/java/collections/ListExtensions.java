package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin List.getOrNull under an app name (shim). */
@SuppressWarnings("unchecked")
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
