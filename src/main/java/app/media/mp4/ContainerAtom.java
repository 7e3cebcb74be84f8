/*
 * Atom node for a box that has children: leaves keeps LeafAtom entries and containers keeps nested
 * ContainerAtom entries. Each lookup returns the first child whose value equals the requested
 * type. Kind 0 is passed to Atom, but toString is overridden here to print the children as well.
 */
package app.media.mp4;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerAtom extends Atom {
    public final long endPosition;
    public final ArrayList leaves;
    public final ArrayList containers;
    public ContainerAtom(int type, long endPosition) {
        super(type, 0);
        this.endPosition = endPosition;
        leaves = new ArrayList();
        containers = new ArrayList();
    }
    /**
     * Scans the list in order, so for a duplicate type the earliest entry wins; if nothing
     * matches, the result is null.
     */
    public final ContainerAtom getContainer(int type) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ContainerAtom container = (ContainerAtom) arrayList.get(i);
            if (container.value == type) {
                return container;
            }
        }
        return null;
    }
    public final LeafAtom getLeaf(int type) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LeafAtom leaf = (LeafAtom) arrayList.get(i);
            if (leaf.value == type) {
                return leaf;
            }
        }
        return null;
    }
    public final String toString() {
        String boxName = Atom.fourCcToString(this.value);
        Object[] objArr = this.leaves.toArray();
        String leaves = Arrays.toString(objArr);
        Object[] objArr2 = this.containers.toArray();
        String containers = Arrays.toString(objArr2);
        int length = boxName.length();
        int length2 = leaves.length();
        int length3 = containers.length();
        // The exact size is the three parts plus 22 label characters, so 28 leaves 6 spare.
        StringBuilder sb = new StringBuilder(length +
                length2 + length3 + 28);
        sb.append(boxName);
        sb.append(" leaves: ");
        sb.append(leaves);
        sb.append(" containers: ");
        sb.append(containers);
        return sb.toString();
    }}
