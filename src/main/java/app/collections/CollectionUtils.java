package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection minus/toList under an app name (shim). */
@SuppressWarnings("unchecked")
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List<Object> minus(Iterable<?> items, Object element) {
        return CollectionsKt.minus((Iterable<Object>) items, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
