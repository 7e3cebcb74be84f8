package text;

/** Kotlin CharSequence.trim under an app name (shim). */
@SuppressWarnings("unchecked")
public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
