package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Feeds an image stream to the Exif reader. It claims a large available() so the reader does
 * not stop early on streams (network, peeked buffers) that report 0.
 */
public final class ExifInputStream extends FilterInputStream {
    public ExifInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() {
        return 1 << 30;
    }
}
