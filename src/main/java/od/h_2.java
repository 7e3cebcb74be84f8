package od;

/** Kotlin CharSequence.trim() under an obfuscated name (shim). */
public final class h_2 {
    private h_2() {
    }

    public static CharSequence x0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
