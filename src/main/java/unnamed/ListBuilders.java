/*
 * Copies the varargs into a new ArrayList, which can grow, unlike a bare Arrays.asList view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static ArrayList arrayListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
