/*
 * Exposes Kotlin's trim to Java, removing leading and trailing characters that Char.isWhitespace
 * treats as whitespace.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin String trim under an app name (shim), kept for the billing price text. */
@SuppressWarnings("unchecked")
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
