package unnamed;

import java.util.List;
import kotlin.sequences.SequencesKt;

public final class ProviderLists {
    private ProviderLists() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
