/*
 * Stores one keyframe point: its position, its box (x, y, width, height), a curve and custom
 * attributes. compareTo orders points by position, so a collection of them can be sorted. setup
 * copies curve, index, pathRotate, mode and attributes from a MotionConfig's keyframe.
 * computeCoords and computeCenter read parallel arrays of type codes and values, where codes 1 to
 * 4 replace x, y, width and height, and write a 2D point to an output array.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class KeyPathPoint implements Comparable {
    /**
     * The index of each name matches the type codes used below, from 1 for x through 4 for height,
     * with position at 0.
     */
    public static final String[] KEY_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public final LinkedHashMap customAttributes = new LinkedHashMap();
    public double[] derivatives = new double[18];
    public float height;
    public int index = -1;
    public int mode = 0;
    public float pathRotate = Float.NaN;
    public float position;
    public float rotation;
    public ChannelSymbol spline;
    public double[] values = new double[18];
    public float width;
    public float x;
    public float y;

    /**
     * Two NaNs count as equal and a NaN and a number as different; any other pair must differ by
     * more than 1e-6, so 1.0 and 1.0000005 are not different.
     */
    public static boolean isDifferent(float f1, float f2) {
        if (Float.isNaN(f1) || Float.isNaN(f2)) {
            return !(Float.isNaN(f1) && Float.isNaN(f2));
        }
        return Math.abs(f1 - f2) > 1.0E-6f;
    }

    /**
     * Starts from a zero box rather than this point's fields, so uncoded values stay 0. The start
     * is (x, y), the end is (x + width, y + height), and the fractions interpolate between them: x
     * 10, width 20 and fractionX 0.5 give 20.
     */
    public static void computeCenter(float fractionX, float fractionY, float[] out, int[] types, double[] data, double[] slopes) {
        float x = 0.0f;
        float y = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        for (int i = 0; i < types.length; i++) {
            float value = (float) data[i];
            double slope = slopes[i];
            int type = types[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            height = value;
                        }
                    } else {
                        width = value;
                    }
                } else {
                    y = value;
                }
            } else {
                x = value;
            }
        }
        float startX = x - ((0.0f * width) / 2.0f);
        float startY = y - ((0.0f * height) / 2.0f);
        float endX = (width * 1.0f) + startX;
        float endY = (height * 1.0f) + startY;
        float pointX = endX * fractionX + (1.0f - fractionX) * startX + 0.0f;
        float pointY = endY * fractionY + (1.0f - fractionY) * startY + 0.0f;
        out[0] = pointX;
        out[1] = pointY;
    }

    @Override
    public final int compareTo(Object obj) {
        return Float.compare(this.position, ((KeyPathPoint) obj).position);
    }

    public final void setup(MotionConfig motionC) {
        KeyFrame keyFrame = motionC.keyFrame;
        this.spline = ChannelSymbol.fromKey(keyFrame.curve);
        int i = keyFrame.index;
        this.index = i;
        this.pathRotate = keyFrame.pathRotate;
        this.mode = keyFrame.mode;
        Iterator it = motionC.attributes.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            CustomVariable customV = (CustomVariable) motionC.attributes.get(str);
            // Attributes of type 5 are left out; the rest are added in the config map's iteration
            // order.
            if (customV.type != 5) {
                this.customAttributes.put(str, customV);
            }
        }
    }

    /**
     * Starts from this point's own box, lets coded values override it, and writes the box centre
     * to out[offset] and out[offset + 1]. Unknown codes are ignored, and data must be at least as
     * long as types.
     */
    public final void computeCoords(int[] types, double[] data, float[] out, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        int i = 0;
        while (true) {
            if (i >= types.length) {
                out[offset] = x + (width / 2.0f) + 0.0f;
                out[offset + 1] = y + (height / 2.0f) + 0.0f;
                return;
            }
            float value = (float) data[i];
            int type = types[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            height = value;
                        }
                    } else {
                        width = value;
                    }
                } else {
                    y = value;
                }
            } else {
                x = value;
            }
            i++;
        }
    }
}
