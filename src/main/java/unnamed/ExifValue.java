package unnamed;

import java.nio.ByteOrder;

/** One Exif attribute value as read. */
public final class ExifValue {
    public final String text;

    public ExifValue(String text) {
        this.text = text;
    }

    /** The value as an int; the text form is already in host order, so the order is not needed. */
    public int intValue(ByteOrder byteOrder) {
        return Integer.parseInt(text.trim());
    }
}
