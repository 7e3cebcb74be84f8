package iteration;

/** Iterator over a FileSequence under an app name (shim). */
public class FileIterator extends sequences.FileIterator {
    public FileIterator(kotlin.sequences.Sequence<Object> sequence) {
        super(sequence);
    }
}
