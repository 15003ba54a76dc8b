/*
 * Applies each animated height to a section's layout params while an expand or collapse animation
 * runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.LayoutParams params;
    public final LinearLayout layout;
    public final CollapsibleViewHolder owner;

    public HeightUpdateListener(ViewGroup.LayoutParams params, LinearLayout layout, CollapsibleViewHolder owner) {
        this.params = params;
        this.layout = layout;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int height = (int)animation.getAnimatedValue();
        params.height = height;
        layout.setLayoutParams(params);
        // Requesting layout on the whole item makes the row itself resize along with the content
        // on each frame.
        owner.itemView.requestLayout();
    }
}
