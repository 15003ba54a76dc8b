package unnamed;

/** Argument checks of the runtime, the image size multiplier; base of the shape corner families. */
public class ProtoEnums {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The factor that scales a source size into a destination size: FILL covers the destination
     * (the larger ratio), FIT stays inside it (the smaller ratio).
     */
    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
