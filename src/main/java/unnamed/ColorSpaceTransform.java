package unnamed;

import java.util.Arrays;

/** Converts color components from a source RGB color space to a target one. */
public final class ColorSpaceTransform extends  Binder2 {


    //a 3x3 matrix combining the chromatic adaptation and the RGB/XYZ conversions between source and target spaces
    public final float[] matrix;

    //the source color space, its transfer functions, and XYZ transformation matrices
    public final ColorSpace2 sourceSpace;

    //the target color space, its transfer functions, and XYZ transformation matrices.
    public final ColorSpace2 targetSpace;

    //constructs a ColorSpaceTransform for converting between the source and target ColorSpaces.
    public ColorSpaceTransform(ColorSpace2 source, ColorSpace2 target) {
        super(source, target, null, 10);

        sourceSpace = source;
        targetSpace = target;

        float[] connectionWhiteXyz = ColorStandards.whitePointXyz;
        float[] cat02Lms = ColorProfiles.profile.whitePoint;
        WhitePoint sourceWhitePoint = source.whitePoint;
        float[] sourceRgbToXyz = source.rgbToXyz;
        WhitePoint targetWhitePoint = target.whitePoint;
        float[] targetXyzToRgb = target.xyzToRgb;
        float[] adjustment;

        // With the same white point on both sides no adaptation is needed: source RGB to XYZ, then
        // XYZ to target RGB.
        if (CallbackRegistry.whitePointsEqual(sourceWhitePoint, targetWhitePoint)) {
            adjustment = CallbackRegistry.multiplyMatrices(targetXyzToRgb, sourceRgbToXyz);
        } else {
            float[] sourceXYZ = sourceWhitePoint.toXyz();
            float[] targetXYZ = targetWhitePoint.toXyz();
            WhitePoint whitePoint = ColorStandards.whitePoint;

            // A source with another white point is first adapted to the connection white, so its
            // XYZ output is relative to that white.
            if (!CallbackRegistry.whitePointsEqual(sourceWhitePoint, whitePoint)) {
                // Passes a copy, so any writes by the callee cannot reach the shared array.
                adjustment = CallbackRegistry.chromaticAdaptation(cat02Lms, sourceXYZ, Arrays.copyOf(connectionWhiteXyz, 3));

                sourceRgbToXyz = CallbackRegistry.multiplyMatrices(adjustment, sourceRgbToXyz);
            }
            // Adapts the forward target RGB-to-XYZ matrix and inverts it, giving connection-white
            // XYZ to target RGB.
            if (!CallbackRegistry.whitePointsEqual(targetWhitePoint, whitePoint)) {
                adjustment = CallbackRegistry.chromaticAdaptation(cat02Lms, targetXYZ, Arrays.copyOf(connectionWhiteXyz, 3));

                adjustment = CallbackRegistry.multiplyMatrices(adjustment, target.rgbToXyz);
                targetXyzToRgb = CallbackRegistry.invertMatrix(adjustment);
            }
            // Order matters: targetXyzToRgb times sourceRgbToXyz; swapped, the product is a
            // different matrix.
            adjustment = CallbackRegistry.multiplyMatrices(targetXyzToRgb, sourceRgbToXyz);
        }
        matrix = adjustment;
    }

    /**
     * Works in place on the first three entries only; the matrix is applied to linear values,
     * between the source decode and the target encode.
     */
    @Override
    public final void transformValues(float[] components) {
        TransferFunction toLinear = sourceSpace.toLinear;
        components[0] = (float) ((Number) toLinear.apply((double) components[0])).doubleValue();
        components[1] = (float) ((Number) toLinear.apply((double) components[1])).doubleValue();
        components[2] = (float) ((Number) toLinear.apply((double) components[2])).doubleValue();
        CallbackRegistry.applyMatrix(matrix, components);
        TransferFunction fromLinear = targetSpace.fromLinear;
        components[0] = (float) ((Number)fromLinear.apply((double)components[0])).doubleValue();
        components[1] = (float) ((Number)fromLinear.apply((double)components[1])).doubleValue();
        components[2] = (float) ((Number)fromLinear.apply((double)components[2])).doubleValue();
    }
}
