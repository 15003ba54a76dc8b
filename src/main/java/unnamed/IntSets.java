package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Read-only sets of ints in the order given. */
public final class IntSets {
    public static Set<Integer> of(int a, int b, int c, int d, int e) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(a, b, c, d, e)));
    }
}
