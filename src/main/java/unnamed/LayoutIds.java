/*
 * Holds a one-element array with a single resource id, built once when the class loads.
 */
package unnamed;

public abstract class LayoutIds {
    public static final int[] resourceIds;

    static {
        int[] iArr = new int[1];
        iArr[0] = 2130904036;
        resourceIds = iArr;
    }
}
