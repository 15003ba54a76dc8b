package unnamed;

import java.util.Comparator;

/**
 * R8-merged comparators, picked by kind.
 * 1: natural order (NodeList.DEFAULT_ORDER, Gson's LinkedTreeMap key order).
 * 2: OkHttp's cipher-suite name order, which skips the "TLS_"/"SSL_" prefix.
 * 9: solver variables by id (PriorityGoalRow's variable order).
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return ((Comparable<Object>) first).compareTo(second);
            case 2:
                return compareSuiteNames((String) first, (String) second);
            case 9:
                return ((EventListenerSet) first).lastIndex - ((EventListenerSet) second).lastIndex;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private static int compareSuiteNames(String a, String b) {
        int limit = Math.min(a.length(), b.length());
        for (int i = 4; i < limit; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA < charB ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    }
}
