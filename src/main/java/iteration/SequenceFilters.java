package iteration;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin SequencesKt.filter/filterNot under an app name (shim). */
public final class SequenceFilters {
    private SequenceFilters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FileSequence filter(Sequence<?> sequence, Function1 predicate) {
        return new FileSequence(kotlin.sequences.SequencesKt.filter((Sequence) sequence, predicate));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FileSequence filterNot(Sequence<?> sequence, Function1 predicate) {
        return new FileSequence(kotlin.sequences.SequencesKt.filterNot((Sequence) sequence, predicate));
    }
}
