package wc;

/** Kotlin toMutableList under an app name (shim). */
public final class Lists {
    private Lists() {
    }

    public static java.util.ArrayList<Object> toArrayList(java.util.Collection<?> items) {
        return new java.util.ArrayList<>(items);
    }
}
