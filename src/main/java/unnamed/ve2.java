package unnamed;

import android.view.VelocityTracker;

public abstract class ve2 {
    public static float l(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static boolean ll(VelocityTracker tracker, int axis) {
        return tracker.isAxisSupported(axis);
    }

    public static float I(VelocityTracker tracker, int axis, int pointerId) {
        return tracker.getAxisVelocity(axis, pointerId);
    }
}
