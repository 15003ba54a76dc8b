package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** OkHttp's RealConnection as the pool sees it: its socket, the calls on it, and when it went idle. */
public class PooledConnection extends HttpConnection {
    public final Socket socket;
    public final List<Reference<?>> calls = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
