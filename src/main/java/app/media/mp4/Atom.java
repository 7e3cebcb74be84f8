/*
 * Base for the parsed atoms: value holds an int, a packed four-character type in the subclasses
 * shown, and kind picks how toString renders it. Kinds 0 and 1 print value as four characters
 * through the two static helpers. Any other kind falls back to Object.toString, and the
 * no-argument constructor sets kind 2.
 */
package app.media.mp4;

public abstract class Atom {
    public final int kind;
    public int value;
    public Atom() {
        this.kind = 2;
    }
    public Atom(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    // Spells out the four bytes of a packed code, high byte first.
    public static String fourCcToString(int fourCc) {
        StringBuilder sb = new StringBuilder();
        // Each shift and 0xff mask isolates one byte, so every char is in 0..255; for example,
        // 0x41424344 becomes 'A', 'B', 'C', 'D'.
        char a = (char) ((fourCc >> 24) & 0xff);
        char b = (char) ((fourCc >> 16) & 0xff);
        char c = (char) ((fourCc >> 8) & 0xff);
        char d = (char) (fourCc & 0xff);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
    public static String fourCcToText(int fourCc) {
        StringBuilder sb = new StringBuilder();
        char a = (char) ((fourCc >> 24) & 0xff);
        char b = (char) ((fourCc >> 16) & 0xff);
        char c = (char) ((fourCc >> 8) & 0xff);
        char d = (char) (fourCc & 0xff);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
    /**
     * True only when every bit of flags is set in value. With value 0b0110, flags 0b0010 give true
     * and 0b0011 give false; flags 0 always give true.
     */
    public final boolean hasFlags(int flags) {
        return (this.value & flags) == flags;
    }
    public String toString() {
        switch (this.kind) {
            case 0:
                return fourCcToString(this.value);
            case 1:
                return fourCcToText(this.value);
            default:
                return super.toString();
        }
    }}
