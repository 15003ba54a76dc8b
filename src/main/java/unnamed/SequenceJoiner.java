/*
 * Joins a sequence's elements with the separator, with no prefix, postfix or length limit.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

public final class SequenceJoiner {
    private SequenceJoiner() {
    }

    public static String joinToString(Sequence sequence, String separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
