package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** OkHttp's RealConnectionPool: the pooled connections, kept alive keepAliveNanos once idle. */
public final class IdleConnectionPool {
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final TaskGroup cleanupQueue;
    public final long keepAliveNanos;

    public IdleConnectionPool(TaskGroup cleanupQueue, long keepAliveNanos) {
        this.cleanupQueue = cleanupQueue;
        this.keepAliveNanos = keepAliveNanos;
    }

    /**
     * The number of live calls on the connection. Calls whose owner was collected without being
     * released are dropped and the connection takes no new exchanges; if none are left it counts
     * as idle for the whole keep-alive already.
     */
    public int countInUse(PooledConnection connection, long now) {
        List<Reference<?>> calls = connection.calls;
        int i = 0;
        while (i < calls.size()) {
            if (calls.get(i).get() != null) {
                i++;
                continue;
            }
            calls.remove(i);
            connection.noNewExchanges = true;
            if (calls.isEmpty()) {
                connection.idleAtNanos = now - keepAliveNanos;
                return 0;
            }
        }
        return calls.size();
    }
}
