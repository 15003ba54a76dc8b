package unnamed;

/** A white point given by its CIE xyY chromaticity (x, y), luminance 1. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The CIE XYZ tristimulus values of this white point. */
    public float[] toXyz() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
