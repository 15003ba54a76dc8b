/*
 * Abstract base for helpers that report view positions, sizes and paddings through abstract
 * methods and shift children by an offset, with a factory choosing the concrete helper from an
 * orientation number. Two constructors serve two host types and start lastMeasured and tempRect
 * differently.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Typed Object so either host type can be stored here.
     */
    public final Object layoutManager;
    public int lastMeasured;
    public final Object tempRect;

    /**
     * Owner constructor: lastMeasured starts at 0 and tempRect is a RectHolder.
     */
    public OrientationHelper(final LayoutManagerOwner layoutManager) {
        this.lastMeasured = 0;
        this.tempRect = new RectHolder();
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(final View p0);

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getDecoratedMeasurement(final View p0);

    public abstract void offsetChildren(final int p0);

    public abstract int getDecoratedStart(final View p0);

    public abstract int getDecoratedMeasurementInOther(final View p0);

    public abstract int getDecoratedEndInOther(final View p0);

    public abstract int getEndPadding();

    public abstract int getDecoratedStartInOther(final View p0);

    public abstract int getStartPadding();

    public abstract int getTotalSpaceInOther();

    public abstract int getInnerSpace();

    /**
     * Host constructor: lastMeasured starts at Integer.MIN_VALUE and tempRect is an
     * android.graphics.Rect.
     */
    public OrientationHelper(final LayoutManagerHost layoutManager) {
        this.lastMeasured = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper create(final LayoutManagerHost layoutManagerHost, final int n) {
        // Orientations 0 and 1 both build a VerticalOrientationHelper with the number passed on;
        // any other value goes to throwIllegalArgument.
        if (n == 0) {
            return new VerticalOrientationHelper(layoutManagerHost, 0);
        }
        if (n == 1) {
            return new VerticalOrientationHelper(layoutManagerHost, 1);
        }
        Assertions.throwIllegalArgument("invalid orientation");
        return null;
    }
}
