/*
 * Static pass-throughs to ViewConfiguration's scaled minimum and maximum fling velocity lookups,
 * which take an input device id, an axis and a source.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingVelocities {
    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }
}
