/*
 * Serves two unrelated uses through shared fields. When built from an atom, it reads a field size
 * and a sample count at byte 12, then yields one size per read. When built with no arguments, it
 * is an int ring buffer: readIndex is the head, fieldSize the last-written slot, readCount the
 * size and mask the capacity minus one. An instance must stay in the mode its constructor chose,
 * because each method casts buffer to that mode's type.
 */
package app.media.mp4;

import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.wr0;

import java.util.NoSuchElementException;

import x6.ParsableByteArray;

public final class SampleSizeReader implements SampleSizeSource, b3_2 {
    public Object buffer;
    public int readIndex;
    public int fieldSize;
    public int mask;
    public int readCount;

    public SampleSizeReader() {
        this.readIndex = 0;
        this.fieldSize = -1;
        this.readCount = 0;
        this.buffer = new int[16];
        this.mask = new int[16].length - 1;
    }
    public final int a() {
        return -1;
    }
    public final int getFixedSampleSize() {
        return -1;
    }
    /**
     * Same decoding as readSampleSize, applied over the wr0 buffer.
     */
    public final int c() {
        int tag = this.fieldSize;
        if (tag == 8) {
            return ((wr0) this.buffer).n();
        }
        if (tag == 16) {
            return ((wr0) this.buffer).q();
        }
        // Other field sizes pack two 4-bit sizes into each byte.
        int i = this.readCount;
        this.readCount = i + 1;
        if (i % 2 == 0) {
            int packed = ((wr0) this.buffer).n();
            this.mask = packed;
            return (packed & 240) >> 4;
        } else {
            return this.mask & 15;
        }
    }
    public final int g() {
        return this.readIndex;
    }public final int getSampleCount() {
        return this.readIndex;
    }
    /**
     * Field size 8 reads one byte and 16 reads a short. For a packed byte 0x5A, one call yields 5
     * and the next yields 10, with the byte kept in mask between the two calls.
     */
    public final int readSampleSize() {
        int tag = this.fieldSize;
        if (tag == 8) {
            return ((ParsableByteArray) this.buffer).readUnsignedByte();
        }
        if (tag == 16) {
            return ((ParsableByteArray) this.buffer).readUnsignedShort();
        }
        int i = this.readCount;
        this.readCount = i + 1;
        if (i % 2 == 0) {
            int packed = ((ParsableByteArray) this.buffer).readUnsignedByte();
            this.mask = packed;
            return (packed & 240) >> 4;
        } else {
            return this.mask & 15;
        }
    }public SampleSizeReader(LeafAtom leaf) {
        this.readIndex = 0;
        this.fieldSize = -1;
        this.readCount = 0;
        this.buffer = leaf.data;
        ((ParsableByteArray) this.buffer).setPosition(12);
        // Only the low byte of this word is the field size; the word after it is the count.
        this.fieldSize = ((ParsableByteArray) this.buffer).readUnsignedIntToInt() & 0xFF;
        this.readIndex = ((ParsableByteArray) this.buffer).readUnsignedIntToInt();
    }

    public SampleSizeReader(a3_2 reader) {
        this.readIndex = 0;
        this.fieldSize = -1;
        this.readCount = 0;
        this.buffer = reader.c;
        ((wr0) this.buffer).e(12);
        this.fieldSize = ((wr0) this.buffer).p() & 0xFF;
        this.readIndex = ((wr0) this.buffer).p();
    }


    // Ring buffer of ints; doubles its capacity when full.
    public final void enqueueSize(int size) {
        // Unwraps the contents into the larger array. With capacity 16 and head 5, slots 5..15
        // move to 0..10 and slots 0..4 move to 11..15, leaving head 0 and tail 15.
        if (this.readCount == ((int[]) this.buffer).length) {
            int newLength = ((int[]) this.buffer).length << 1;
            // A doubled length that overflows int turns negative.
            if (newLength < 0) {
                throw new IllegalStateException();
            }
            int[] newBuffer = new int[newLength];
            System.arraycopy(this.buffer, this.readIndex, newBuffer, 0, ((int[]) this.buffer).length - this.readIndex);
            System.arraycopy(this.buffer, 0, newBuffer, ((int[]) this.buffer).length - this.readIndex, this.readIndex);
            this.mask = newBuffer.length - 1;
            this.readIndex = 0;
            ((SampleSizeReader)((Object) this)).fieldSize = this.readCount - 1;
            this.buffer = newBuffer;
        }
        // Masking keeps the tail in range only while the capacity stays a power of two, which
        // starting at 16 and doubling preserves.
        int index = this.fieldSize = (this.fieldSize + 1) & mask;
        ((int[]) this.buffer)[index] = size;
        this.readCount++;
    }

    public final int dequeueSize() {
        if (this.readCount == 0) {
            throw new NoSuchElementException();
        } else {
            int result = ((int[]) this.buffer)[this.readIndex];
            this.readIndex = (this.readIndex + 1) & mask;
            --this.readCount;
            return result;
        }
    }}
