package iteration;

/** A Kotlin Sequence under an app name (shim); see sequences.FileSequence. */
public class FileSequence extends sequences.FileSequence {
    public FileSequence(kotlin.sequences.Sequence<?> sequence) {
        super(sequence);
    }
}
