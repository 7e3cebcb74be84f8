package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin SequencesKt.filter/filterNot under an app name (shim): filterMatching drops the matching items. */
public final class SequencesKt {
    private SequencesKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FileSequence filter(Sequence<?> sequence, Function1 predicate) {
        return new FileSequence(kotlin.sequences.SequencesKt.filter((Sequence) sequence, predicate));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FileSequence filterMatching(Sequence<?> sequence, Function1 predicate) {
        return new FileSequence(kotlin.sequences.SequencesKt.filterNot((Sequence) sequence, predicate));
    }
}
