package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;

/**
 * Static helpers shared by unrelated callers: rounding, 3x3 colour matrices (column-major) and
 * chromatic adaptation, array element checks, AC-3 frame sizes and outlines from paths.
 */
public final class CallbackRegistry {
    /** Marks a removed slot in sparse arrays. */
    public static final Object DELETED = new Object();

    private CallbackRegistry() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int getFrameSize(int fscod, int frmsizecod) {
        return DimensUtils.getFrameSize(fscod, frmsizecod);
    }

    /** Throws if any of the first {@code length} elements is null. */
    public static Object[] checkElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static boolean whitePointsEqual(WhitePoint a, WhitePoint b) {
        return a == b || (Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f);
    }

    public static float[] multiplyMatrices(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** Multiplies the 3-vector {@code v} by {@code m} in place and returns it. */
    public static float[] applyMatrix(float[] m, float[] v) {
        float v0 = v[0];
        float v1 = v[1];
        float v2 = v[2];
        v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2;
        v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2;
        v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2;
        return v;
    }

    public static float[] invertMatrix(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h;
        float xB = f * g - d * i;
        float xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        float[] r = new float[9];
        r[0] = xA / det;
        r[1] = xB / det;
        r[2] = xC / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /**
     * The von Kries adaptation from {@code srcWhitePoint} to {@code dstWhitePoint} (both XYZ) in the
     * cone space of {@code matrix}.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] srcLms = applyMatrix(matrix, srcWhitePoint.clone());
        float[] dstLms = applyMatrix(matrix, dstWhitePoint.clone());
        float[] scaled = matrix.clone();
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                scaled[col * 3 + row] *= dstLms[row] / srcLms[row];
            }
        }
        return multiplyMatrices(invertMatrix(matrix), scaled);
    }

    /** Sets the outline to the path where the platform allows it (any path from API 30, convex before). */
    public static void setOutlineToPath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
                // A concave path leaves the outline as it was.
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }
}
