package unnamed;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;

/** Reads Exif attributes of an image stream (over androidx ExifInterface). */
public final class ExifReader {
    public static final boolean DEBUG = false;

    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public ExifReader(ExifInputStream in) {
        try {
            this.exif = new ExifInterface(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The attribute with this tag name, or null when the image does not have it. */
    public ExifValue getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifValue(value);
    }
}
