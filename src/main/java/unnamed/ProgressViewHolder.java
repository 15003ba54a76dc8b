/*
 * Holds a FrameLayout item whose first child must be a ProgressBar; a missing child fails the null
 * check, and any other child type fails the cast.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class ProgressViewHolder extends ItemViewHolder2 {
    public final ProgressBar progressBar;

    public ProgressViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        View childAt = frameLayout.getChildAt(0);
        childAt.getClass();
        this.progressBar = (ProgressBar) childAt;
    }
}
