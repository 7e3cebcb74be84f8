/*
 * Kind-0 atom pairing a type code with its payload buffer.
 */
package app.media.mp4;

import x6.ParsableByteArray;

public final class LeafAtom extends Atom {
    public final ParsableByteArray data;
    public LeafAtom(int type, ParsableByteArray data) {
        super(type, 0);
        this.data = data;
    }}
