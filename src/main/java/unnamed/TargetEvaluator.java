/*
 * Animation value evaluator with two modes, chosen by constructor: float interpolation that clamps
 * small results to zero, or rectangle interpolation written into one shared Rect.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class TargetEvaluator implements TypeEvaluator {
    /**
     * 0 selects floats and 1 selects rects; any non-zero value takes the rect branch.
     */
    public final int mode;
    public Object target;

    public TargetEvaluator(Rect rect) {
        this.mode = 1;
        this.target = rect;
    }

    public TargetEvaluator() {
        this.mode = 0;
        this.target = new FloatEvaluator();
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Values below 0.1 snap to zero
                float floatValue = ((FloatEvaluator) this.target).evaluate(f, (Float) obj, (Float) obj2).floatValue();
                return Float.valueOf(floatValue < 0.1f ? 0.0f : floatValue);
            default:
                Rect rect = (Rect) obj;
                Rect rect2 = (Rect) obj2;
                int i = rect.left;
                int i2 = rect.top;
                int i3 = rect.right;
                int i4 = rect.bottom;
                // Each edge moves by the fraction f of its distance, truncated toward zero; for
                // example, left 0 to 100 at f 0.25 gives 25.
                i += (int) ((rect2.left - rect.left) * f);
                i2 += (int) ((rect2.top - i2) * f);
                i3 += (int) ((rect2.right - i3) * f);
                i4 += (int) (f * (rect2.bottom - i4));
                // The shared target rect is reused for every frame
                Rect rect3 = (Rect) this.target;
                rect3.set(i, i2, i3, i4);
                // The same Rect comes back on every call, so a returned value changes on the next
                // evaluate call.
                return rect3;
        }
    }
}
