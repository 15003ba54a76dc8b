/*
 * Routes RecyclerView's three snap callbacks through a type check to abstract overloads that
 * subclasses write against LayoutManagerHost. The RecyclerView-typed overrides are final, so a
 * subclass cannot skip that check.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * SnapHelper whose snap decisions are made for LayoutManagerHost layout managers; other layout
 * managers are not snapped.
 */
public abstract class SnapHelperBase extends SnapHelper {
    public abstract int[] calculateDistanceToFinalSnap(LayoutManagerHost layoutManager, View targetView);

    public abstract View findSnapView(LayoutManagerHost layoutManager);

    public abstract int findTargetSnapPosition(LayoutManagerHost layoutManager, int velocityX, int velocityY);

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // A layout manager that is not a host gets a zero distance on both axes, so no snap scroll
        // is made.
        return layoutManager instanceof LayoutManagerHost
                ? calculateDistanceToFinalSnap((LayoutManagerHost) layoutManager, targetView) : new int[2];
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Null tells SnapHelper there is no view to snap to.
        return layoutManager instanceof LayoutManagerHost ? findSnapView((LayoutManagerHost) layoutManager) : null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // NO_POSITION means there is no fling target, so SnapHelper does not take over the fling.
        return layoutManager instanceof LayoutManagerHost
                ? findTargetSnapPosition((LayoutManagerHost) layoutManager, velocityX, velocityY) : RecyclerView.NO_POSITION;
    }
}
