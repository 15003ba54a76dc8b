package unnamed;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

/** ConstraintLayout motion interpolator: a position curve that also reports its velocity. */
public abstract class BaseInterpolator extends MotionInterpolator {
}
