package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Iterator over a FileSequence under an app name (shim). */
public class FileIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public FileIterator(Sequence<Object> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
