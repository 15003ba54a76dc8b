/*
 * Wraps System.arraycopy so callers pass an end index instead of a count; toList copies an array
 * into a growable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array copies in the argument order of kotlin's copyInto (destination offset, start, end). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // Copies endIndex - startIndex elements, so start 2 and end 5 copy three; arraycopy
        // handles overlapping ranges.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static ArrayList toList(Object[] elements) {
        // Copying into an ArrayList lets the result grow, unlike the fixed-size Arrays.asList
        // view.
        return new ArrayList(Arrays.asList(elements));
    }
}
