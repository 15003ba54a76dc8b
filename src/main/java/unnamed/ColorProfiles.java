package unnamed;

/**
 * Chromatic adaptation methods (Compose Adaptation). profile is Bradford; whitePoint holds its
 * matrix from XYZ to cone responses (column-major).
 */
public final class ColorProfiles {
    public static final ColorProfiles profile = new ColorProfiles(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] whitePoint;

    private ColorProfiles(float[] matrix) {
        this.whitePoint = matrix;
    }
}
