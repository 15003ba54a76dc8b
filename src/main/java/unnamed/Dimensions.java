package unnamed;

/** Pixel values of dimensions. */
public final class Dimensions {
    private Dimensions() {
    }

    /** A pixel dimension gives its size; an open one is as small (FILL) or large (FIT) as can be. */
    public static int toPx(Step dimension, ScaleMode scale) {
        if (dimension instanceof PixelStep) {
            return ((PixelStep) dimension).size;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
