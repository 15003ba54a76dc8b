package unnamed;

/**
 * An RGB colour space (Compose ColorSpace Rgb): its white point, the matrices between linear RGB
 * and CIE XYZ, and its transfer functions.
 */
public class ColorSpace2 {
    public final WhitePoint whitePoint;
    public final float[] rgbToXyz;
    public final float[] xyzToRgb;
    public final TransferFunction toLinear;
    public final TransferFunction fromLinear;

    public ColorSpace2(float[] rgbToXyz, WhitePoint whitePoint, TransferFunction toLinear, TransferFunction fromLinear) {
        this.whitePoint = whitePoint;
        this.rgbToXyz = rgbToXyz;
        this.xyzToRgb = CallbackRegistry.invertMatrix(rgbToXyz);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }

    /** Encoded RGB to XYZ, in place. */
    public float[] toXyz(float[] v) {
        for (int i = 0; i < 3; i++) {
            v[i] = (float) toLinear.apply(v[i]);
        }
        return CallbackRegistry.applyMatrix(rgbToXyz, v);
    }

    /** XYZ to encoded RGB, in place. */
    public float[] fromXyz(float[] v) {
        CallbackRegistry.applyMatrix(xyzToRgb, v);
        for (int i = 0; i < 3; i++) {
            v[i] = (float) fromLinear.apply(v[i]);
        }
        return v;
    }
}
