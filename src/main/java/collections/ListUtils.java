package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin toList under an app name (shim). */
@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    public static List<Object> toList(Iterable<?> items) {
        return CollectionsKt.toList((Iterable<Object>) items);
    }
}
