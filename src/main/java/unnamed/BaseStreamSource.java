/*
 * Base of a data source that reads by itself and reports its transfers to listeners. A subclass
 * implements open, read, getUri and close, then calls transferInitializing, transferStarted,
 * bytesTransferred and transferEnded in that order. The spec stored by transferStarted is the one
 * the two later reports pass on.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Data source that reads by itself and reports its transfer to the added listeners
 * (media3 BaseDataSource).
 */
public abstract class BaseStreamSource extends DataSource {
    public final boolean isNetwork;
    /**
     * Holds each listener once; addTransferListener skips one that is already present.
     */
    public final ArrayList<MediaItem> listeners = new ArrayList<>(1);
    public StreamSpec dataSpec;

    public BaseStreamSource(boolean isNetwork) {
        super(null);
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(MediaItem listener) {
        // Throws NullPointerException on a null listener before anything is added.
        listener.getClass();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public abstract long open(StreamSpec dataSpec) throws MediaParseException;

    @Override
    public abstract int read(byte[] buffer, int offset, int length) throws MediaParseException;

    @Override
    public abstract android.net.Uri getUri();

    @Override
    public abstract void close() throws MediaParseException;

    public final void transferInitializing(StreamSpec dataSpec) {
        for (MediaItem listener : listeners) {
            listener.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    public final void transferStarted(StreamSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (MediaItem listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    /**
     * Passes the spec stored by transferStarted, or null if no transfer is open; a read of 4096
     * bytes is reported as 4096.
     */
    public final void bytesTransferred(int bytes) {
        StreamSpec spec = dataSpec;
        for (MediaItem listener : listeners) {
            listener.onBytesTransferred(this, spec, isNetwork, bytes);
        }
    }

    public final void transferEnded() {
        StreamSpec spec = dataSpec;
        for (MediaItem listener : listeners) {
            listener.onTransferEnd(this, spec, isNetwork);
        }
        // Clearing it keeps an ended transfer's spec from being reported again.
        dataSpec = null;
    }
}
