package unnamed;

/** Size of the video being played and the width-to-height ratio of its pixels. */
public final class VideoFormat {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoFormat(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
