package format;

/** Kotlin string concatenation under an app name (shim). */
@SuppressWarnings("unchecked")
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
