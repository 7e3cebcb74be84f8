/*
 * Pairs an int tag with any object for ValueHolder; both are fixed at construction.
 */
package app.recovery;

public final class TaggedValue implements contracts.ValueHolder {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
