/*
 * Ends a collapsible section's height animation by hiding a collapsed section and setting the
 * layout height back to wrap-content, so the section can resize freely afterward.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final CollapsibleViewHolder owner; public final boolean expanded; public final LinearLayout layout; public final ViewGroup.LayoutParams params;
    public AnimationEndListener2(CollapsibleViewHolder owner, boolean expanded, LinearLayout layout, ViewGroup.LayoutParams params) {
        this.owner = owner;
        this.expanded = expanded;
        this.layout = layout;
        this.params = params;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cancelled animators also end, so a listener whose animator has been replaced by a newer
        // one must not touch the layout.
        if(owner.animator != animator) return;
        boolean expanded = this.expanded;
        LinearLayout content = layout;
        ViewGroup.LayoutParams params = this.params;
        if (!expanded) {
              content.setVisibility(8);
        }
        params.height = -2;
        content.setLayoutParams(params);
    }
}
