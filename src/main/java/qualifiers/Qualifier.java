/*
 * Names a DI scope with a string value.
 */
package qualifiers;

public final class Qualifier {
    public final String value;

    public Qualifier(String value) {
        this.value = value;
    }
}
