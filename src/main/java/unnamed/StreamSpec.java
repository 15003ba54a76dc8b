package unnamed;

import android.net.Uri;

/** Where a data source reads from: the uri plus the byte range (length -1 means to the end). */
public final class StreamSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public StreamSpec(Uri uri) {
        this(uri, 0L, -1L);
    }

    public StreamSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
