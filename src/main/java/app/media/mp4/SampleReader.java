/*
 * Tracks the position within sample runs and writes per-sample encryption headers to a
 * TrackOutput. advanceSample walks the runs through sampleTable.runSampleCounts.
 * getSampleEncryptionInfo picks the encryption box, and writeSample uses that box and
 * currentSampleIndex to emit the IV and subsample data. reset clears the shared SampleTableState
 * and the counters and marks the reader inactive. Until active is set again, advanceSample returns
 * false and writeSample writes nothing.
 */
package app.media.mp4;

import p5.TrackOutput;

import x6.ParsableByteArray;
import x6.Util;

public final class SampleReader {
    public final ParsableByteArray headerBuffer;
    /**
     * Scratch buffer reused for either the synthetic 8-byte subsample entry or a copied entry
     * table.
     */
    public final ParsableByteArray sizeBuffer;
    public SampleTable encryption;
    public final SampleTableState sampleTable;
    public int currentSampleIndex;
    public final TrackOutput output;
    public int remainingSamples;
    public int pendingCount;
    public boolean active;
    public final ParsableByteArray dataBuffer;
    public TrackInfo track;
    public int runIndex;

    public SampleReader(TrackOutput output, TrackInfo track, SampleTable encryption) {
        this.output = output;
        this.track = track;
        this.encryption = encryption;
        this.sampleTable = new SampleTableState();
        this.sizeBuffer = new ParsableByteArray();
        this.headerBuffer = new ParsableByteArray(1);
        this.dataBuffer = new ParsableByteArray();
        this.track = track;
        this.encryption = encryption;
        output.setFormat(track.trackData.format);
        this.reset();
    }
    /**
     * Returns true while the current run has more samples, and false at a run boundary or when
     * inactive; currentSampleIndex advances in every case. With run counts 2 then 3, the first
     * call returns true, and the second moves runIndex to 1 and returns false.
     */
    public final boolean advanceSample() {
        this.currentSampleIndex++;
        if (!this.active) {
            return false;
        }
        int run = this.remainingSamples + 1;
        this.remainingSamples = run;
        int[] iArr = this.sampleTable.runSampleCounts;
        int i = this.runIndex;
        if (run == iArr[i]) {
            this.runIndex = i + 1;
            this.remainingSamples = 0;
            return false;
        }
        return true;
    }
    // Writes the encryption header (and subsample data when needed); returns the bytes written.
    public final int writeSample(int sampleSize, int extraData) {
        SampleEncryptionInfo info = this.getSampleEncryptionInfo();
        if (info == null) {
            return 0;
        }
        SampleTableState table = this.sampleTable;
        int ivSize = info.ivSize;
        // A nonzero IV size means the IV is read from the per-sample encryption data. Otherwise
        // the box's default IV is copied into dataBuffer and ivSize becomes its length.
        boolean isBuiltInCtr = ivSize != 0;
        ParsableByteArray source = isBuiltInCtr ? table.encryptionData : this.dataBuffer;
        if (!isBuiltInCtr) {
            int sdkInt = Util.SDK_INT;
            byte[] bytes = info.defaultIv;
            int sizeWithHeader = bytes.length;
            this.dataBuffer.setData(sizeWithHeader, bytes);
            ivSize = bytes.length;
        }
        // When this is true, a subsample table is read from encryptionData further down.
        boolean sampleIsEncrypted = table.hasEncryptionData && table.subsampleFlags[this.currentSampleIndex];
        boolean hasExtraField = sampleIsEncrypted || extraData != 0;
        ParsableByteArray header = this.headerBuffer;
        byte[] headerBytes = header.data;
        byte encryptedBit = 0;
        if (hasExtraField) {
            encryptedBit = (byte) 128;
        }
        // The low bits carry the IV size and bit 0x80 flags that subsample data follows. With an
        // 8-byte IV and no extra field, the byte is 0x08 and 9 is returned.
        headerBytes[0] = (byte) (ivSize | encryptedBit);
        header.setPosition(0);
        this.output.writeData(this.headerBuffer, 1);
        this.output.writeData(source, ivSize);
        if (!hasExtraField) {
            return ivSize + 1;
        }
        if (!sampleIsEncrypted) {
            // Builds a one-entry table: a 2-byte count of 1, then extraData in two bytes and
            // sampleSize in four, all big-endian. With an 8-byte IV the return is 17.
            ParsableByteArray subsampleBuffer = this.sizeBuffer;
            subsampleBuffer.reset(8);
            byte[] subsampleBytes = subsampleBuffer.data;
            subsampleBytes[0] = 0;
            subsampleBytes[1] = 1;
            subsampleBytes[2] = (byte) ((extraData >> 8) & 255);
            subsampleBytes[3] = (byte) (extraData & 255);
            subsampleBytes[4] = (byte) ((sampleSize >> 24) & 255);
            subsampleBytes[5] = (byte) ((sampleSize >> 16) & 255);
            subsampleBytes[6] = (byte) ((sampleSize >> 8) & 255);
            subsampleBytes[7] = (byte) (sampleSize & 255);
            this.output.writeData(subsampleBuffer, 8);
            return ivSize + 1 + 8;
        }
        ParsableByteArray subsampleStream = table.encryptionData;
        int entryCount = subsampleStream.readUnsignedShort();
        // Steps back so the count stays in the stream and is written or copied along with the
        // entries.
        subsampleStream.skipBytes(-2);
        // Two count bytes plus six per entry, so 3 entries give 20 bytes.
        int entryBytesLength = 2 + (entryCount * 6);
        ParsableByteArray subsampleBuffer = subsampleStream;
        if (extraData != 0) {
            subsampleBuffer = this.sizeBuffer;
            subsampleBuffer.reset(entryBytesLength);
            byte[] subsampleBytes = subsampleBuffer.data;
            subsampleStream.readBytes(subsampleBytes, 0, entryBytesLength);
            // Bytes 2 and 3 hold the first entry's first field. extraData is added to it, and only
            // the low 16 bits of the sum are stored back.
            int embeddedCount = ((subsampleBytes[2] & 255) << 8) | (subsampleBytes[3] & 255);
            int extendedCount = embeddedCount + extraData;
            subsampleBytes[2] = (byte) ((extendedCount >> 8) & 255);
            subsampleBytes[3] = (byte) (extendedCount & 255);
        }
        this.output.writeData(subsampleBuffer, entryBytesLength);
        return ivSize + 1 + entryBytesLength;
    }
    /**
     * Returns null when inactive, or when the chosen box is absent or not marked encrypted. A box
     * set on the table takes precedence over the track's box at defaults.descriptionIndex.
     */
    public final SampleEncryptionInfo getSampleEncryptionInfo() {
        if (!this.active) {
            return null;
        }
        SampleTableState table = this.sampleTable;
        SampleTable defaults = table.defaults;
        int sdkInt = Util.SDK_INT;
        int descriptionIndex = defaults.descriptionIndex;
        SampleEncryptionInfo info = table.encryptionBox;
        if (info == null) {
            SampleEncryptionInfo[] boxes = this.track.trackData.encryptionBoxes;
            if (boxes == null) {
                info = null;
            } else {
                info = boxes[descriptionIndex];
            }
        }
        if (info != null && info.encrypted) {
            return info;
        }
        return null;
    }
    public final void reset() {
        SampleTableState table = this.sampleTable;
        table.runCount = 0;
        table.decodeTime = 0L;
        table.decodeTimeSet = false;
        table.hasEncryptionData = false;
        table.needsEncryptionData = false;
        table.encryptionBox = null;
        this.currentSampleIndex = 0;
        this.runIndex = 0;
        this.remainingSamples = 0;
        this.pendingCount = 0;
        this.active = false;
    }}
