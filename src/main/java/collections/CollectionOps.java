package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection minus under an app name (shim). */
@SuppressWarnings("unchecked")
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List<Object> minus(Iterable<?> items, Object element) {
        return CollectionsKt.minus((Iterable<Object>) items, element);
    }
}
