package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * Reads bytes from a uri. This base forwards to a media3 data source; subclasses such as
 * BaseStreamSource read by themselves and override open, read, getUri and close.
 */
public class DataSource {
    public final androidx.media3.datasource.DataSource delegate;

    public DataSource(androidx.media3.datasource.DataSource delegate) {
        this.delegate = delegate;
    }

    public void addTransferListener(MediaItem listener) {
        listener.getClass();
    }

    /** Returns the number of bytes that can be read, or -1 when that is unknown. */
    public long open(StreamSpec dataSpec) throws MediaParseException {
        try {
            return delegate.open(new androidx.media3.datasource.DataSpec.Builder()
                    .setUri(dataSpec.uri).setPosition(dataSpec.position).setLength(dataSpec.length).build());
        } catch (IOException e) {
            throw new MediaParseException(e, 2001);
        }
    }

    /** Returns the number of bytes read, or -1 at the end of the input. */
    public int read(byte[] buffer, int offset, int length) throws MediaParseException {
        try {
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            throw new MediaParseException(e, 2001);
        }
    }

    public Uri getUri() {
        return delegate.getUri();
    }

    public void close() throws MediaParseException {
        try {
            delegate.close();
        } catch (IOException e) {
            throw new MediaParseException(e, 2001);
        }
    }
}
