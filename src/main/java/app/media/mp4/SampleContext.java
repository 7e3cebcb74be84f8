/*
 * Bundles a metadata item, its track and its output with an index counter that starts at 0.
 */
package app.media.mp4;

import p5.TrackOutput;

public final class SampleContext {
    public final MetadataItem item;
    public int index;
    public final TrackOutput output;
    public final TrackInfo track;
    public SampleContext(MetadataItem metadata, TrackInfo track, TrackOutput output) {
        this.item = metadata;
        this.track = track;
        this.output = output;
    }}
