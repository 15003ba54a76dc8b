package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shared state of one multiplexed (HTTP/2-style) connection: the frame writer, the stream ids
 * with a pending request, and the failure that closed it. (R8 gave it a cache's name.)
 */
public final class DiskCache {
    /** Writes control frames to the peer. */
    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;

        void reset(int streamId, int errorCode) throws IOException;
    }

    public final Writer writer;
    public final Set<Integer> pendingIndices = new LinkedHashSet<>();
    public IOException failure;
    public int connectionErrorCode;
    public int streamErrorCode;

    public DiskCache(Writer writer) {
        this.writer = writer;
    }

    /** Closes the connection with these error codes; only the first failure is kept. */
    public synchronized void fail(int connectionCode, int streamCode, IOException cause) {
        if (failure != null) {
            return;
        }
        failure = cause;
        connectionErrorCode = connectionCode;
        streamErrorCode = streamCode;
        pendingIndices.clear();
    }
}
