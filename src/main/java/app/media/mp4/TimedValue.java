/*
 * Immutable pairing of an int size with a long timestamp.
 */
package app.media.mp4;

public final class TimedValue {
    public final int size;
    public final long timestamp;
    public TimedValue(int size, long timestamp) {
        this.timestamp = timestamp;
        this.size = size;
    }}
