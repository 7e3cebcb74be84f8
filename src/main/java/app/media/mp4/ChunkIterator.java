/*
 * Walks an offset table and a run table in step, one offset entry per advance. Each advance reads
 * the next offset into offset. When the index reaches the start of a new run, it loads that run's
 * value into chunkIndex. The two stream fields are typed Object so either stream type fits.
 * advanceLong needs the ParsableByteArray constructor and advanceInt needs the wr0 one, because
 * each method casts the fields to its own type.
 */
package app.media.mp4;

import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.wr0;

import j8.FragmentHelper;

import x6.ParsableByteArray;

public final class ChunkIterator {
    public int remainingRuns;
    public final Object chunkOffsets;
    public int chunkIndex;
    public int nextRunStart;
    public final Object samplesPerChunk;
    /**
     * Starts at -1 so that the first advance lands on index 0.
     */
    public int sampleIndex;
    public final boolean useLongOffsets;
    /**
     * Holds the entry count read from the offset stream; an advance returns false once the index
     * reaches it.
     */
    public final int sampleCount;
    public long offset;

    public ChunkIterator(wr0 samplesPerChunk, wr0 chunkOffsets, boolean useLongOffsets) throws et {
        this.samplesPerChunk = samplesPerChunk;
        this.chunkOffsets = chunkOffsets;
        this.useLongOffsets = useLongOffsets;
        chunkOffsets.e(12);
        this.sampleCount = chunkOffsets.p();
        samplesPerChunk.e(12);
        this.remainingRuns = samplesPerChunk.p();
        app.util.AppHelpers.check("first_chunk must be 1", samplesPerChunk.i() == 1);
        this.sampleIndex = -1;
    }
    /**
     * Follows the same steps as advanceLong, using the wr0 calls in place of the ParsableByteArray
     * reads.
     */
    public final boolean advanceInt() {
        int nextIndex = this.sampleIndex + 1;
        this.sampleIndex = nextIndex;
        if (nextIndex == this.sampleCount) {
            return false;
        }
        wr0 chunkOffsets = (wr0) this.chunkOffsets;
        this.offset = this.useLongOffsets
                ? chunkOffsets.v()
                : chunkOffsets.u();
        if (this.sampleIndex == this.nextRunStart) {
            wr0 samplesPerChunk = (wr0) this.samplesPerChunk;
            this.chunkIndex = samplesPerChunk.p();
            samplesPerChunk.f(4);
            int remainingRuns = this.remainingRuns - 1;
            this.remainingRuns = remainingRuns;
            this.nextRunStart = remainingRuns > 0 ? samplesPerChunk.p() - 1 : -1;
        }
        return true;
    }
    public final boolean advanceLong() {
        int nextIndex = this.sampleIndex + 1;
        this.sampleIndex = nextIndex;
        if (nextIndex == this.sampleCount) {
            return false;
        }
        ParsableByteArray offsetStream = (ParsableByteArray) this.chunkOffsets;
        // useLongOffsets selects 8-byte or 4-byte unsigned offsets.
        this.offset = this.useLongOffsets
                ? offsetStream.readUnsignedLong()
                : offsetStream.readUnsignedInt();
        if (this.sampleIndex == this.nextRunStart) {
            ParsableByteArray runStream = (ParsableByteArray) this.samplesPerChunk;
            this.chunkIndex = runStream.readUnsignedIntToInt();
            // Steps over the four bytes that follow the value in each run entry, so the next read
            // lands on the following entry's start.
            runStream.skipBytes(4);
            int remainingRuns = this.remainingRuns - 1;
            this.remainingRuns = remainingRuns;
            // Run starts are stored 1-based, hence the -1. With starts 1 and 3, index 0 loads the
            // first run and sets nextRunStart to 2. Index 2 then loads the second run and, with no
            // runs left, sets -1, which no index matches.
            this.nextRunStart = remainingRuns > 0 ? runStream.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }

    public ChunkIterator(ParsableByteArray runStream, ParsableByteArray offsetStream, boolean useLongOffsets) {
        this.samplesPerChunk = runStream;
        this.chunkOffsets = offsetStream;
        this.useLongOffsets = useLongOffsets;
        offsetStream.setPosition(12);
        int offsetCount = offsetStream.readUnsignedIntToInt();
        this.sampleCount = offsetCount;
        runStream.setPosition(12);
        int runCount = runStream.readUnsignedIntToInt();
        this.remainingRuns = runCount;
        // After both counts are read, the run stream sits on the first entry's start, which must
        // be 1. This read then leaves the stream on that entry's value, ready for the first
        // advance.
        FragmentHelper.checkState("first_chunk must be 1", runStream.readInt() == 1);
        this.sampleIndex = -1;
    }
}
