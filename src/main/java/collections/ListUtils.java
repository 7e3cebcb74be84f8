package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin toList under an app name (shim). */
@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
