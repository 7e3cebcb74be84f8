package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A Kotlin Sequence (file walk / filtered) under an app name (shim). */
public class FileSequence implements Sequence<Object> {
    public final Sequence<Object> sequence;

    @SuppressWarnings("unchecked")
    public FileSequence(Sequence<?> sequence) {
        this.sequence = (Sequence<Object>) sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
