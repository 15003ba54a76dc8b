/*
 * Contract for reading a parent view's children by index, including an end-relative index lookup
 * and the first visible index.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccess {
    View getChildAt(int unit);

    int getChildCount();

    int indexOfChild(View unit);

    int indexOfChildFromEnd(View unit);

    int getFirstVisibleIndex();
}
