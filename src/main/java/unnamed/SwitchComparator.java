package unnamed;

import java.util.Comparator;

/**
 * R8-merged comparators, picked by kind. 1: chat history rows newest first (by date). 6: holidays
 * by date key (yyyy-MM-dd).
 */
public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ChatHistoryEntity) second).date, ((ChatHistoryEntity) first).date);
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Holiday) first).dateKey, ((Holiday) second).dateKey);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
