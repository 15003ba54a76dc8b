package unnamed;

import java.util.Comparator;

/**
 * R8-merged comparators, picked by kind.
 * 2: OkHttp's cipher-suite name order, which skips the "TLS_"/"SSL_" prefix.
 * Still to come: kind 9 (solver variables by id, EventListenerSet not yet in the build) and the
 * natural order of NodeList.DEFAULT_ORDER (slice 07).
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 2:
                return compareSuiteNames((String) first, (String) second);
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
