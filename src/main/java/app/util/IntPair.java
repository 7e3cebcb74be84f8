/*
 * An immutable pair of ints compared by value, so it can serve as a hash key.
 */
package app.util;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2) hashes to (16337 + 1) * 31 + 2 = 506480; large values wrap around in int
        // arithmetic.
        return (16337 + this.first) * 31 + this.second;
    }
}
