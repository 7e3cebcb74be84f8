/*
 * Returns its input cast to MetadataItem; parser.getClass() only makes a null parser throw
 * NullPointerException.
 */
package app.media.mp4;

import ca.Function;

public final class DataMapper implements Function {
    public final FragmentParser parser;
    public DataMapper(FragmentParser parser) {
        this.parser = parser;
    }
    public final Object apply(Object obj) {
        MetadataItem metadata = (MetadataItem) obj;
        parser.getClass();
        return metadata;
    }}
