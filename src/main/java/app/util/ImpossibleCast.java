/*
 * Throws ClassCastException for any non-null value and returns quietly for null.
 */
package app.util;

/** A cast to a type this app does not have: only null passes, any other value fails the cast. */
public final class ImpossibleCast {
    private ImpossibleCast() {
    }

    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
