/*
 * Source of per-sample sizes: a fixed size, a count and sequential reads.
 */
package app.media.mp4;

public interface SampleSizeSource {
    int getFixedSampleSize();

    int getSampleCount();

    int readSampleSize();
}
