/*
 * Static pass-throughs to ViewGroup for suppressing layout and for reading a child drawing-order
 * index.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }

    /**
     * Returns the index of the child drawn at the given drawing position.
     */
    public static int getNextFocusIndex(ViewGroup viewGroup, int configuration) {
        return viewGroup.getChildDrawingOrder(configuration);
    }
}
