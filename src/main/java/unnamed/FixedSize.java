/*
 * SizeProvider that returns the constructor's value for any rectangle and compares instances by
 * that float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedSize implements SizeProvider {
    public final float size;

    public FixedSize(float f) {
        this.size = f;
    }

    @Override
    public final float getSize(RectF rectF) {
        return this.size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSize)) {
            return false;
        }
        // The primitive floats are compared with ==, so a NaN size equals only the same instance.
        return this.size == ((FixedSize) other).size;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
