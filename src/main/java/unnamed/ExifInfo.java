package unnamed;

/** The Exif orientation of an image: its rotation and whether it is mirrored. */
public final class ExifInfo {
    public static final ExifInfo NONE = new ExifInfo(0, false);

    public final int rotationDegrees;
    public final boolean isFlipped;

    public ExifInfo(int rotationDegrees, boolean isFlipped) {
        this.rotationDegrees = rotationDegrees;
        this.isFlipped = isFlipped;
    }
}
