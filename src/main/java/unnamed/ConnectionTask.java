/*
 * Runs one of three background jobs, picked by kind. Kind 0 sends a ping through a DiskCache
 * writer and reports an IOException to its fail method. Kind 1 is a pool cleanup pass: it scans
 * the queued connections, closes the one that has been idle longest when needed, and returns how
 * many nanoseconds to wait before the next pass. Any other kind invokes a Listener. The
 * constructor taking only a pool always sets kind 1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionTask extends AbstractTask {
    /**
     * Chooses the branch of runTask; it is fixed at construction.
     */
    public final int kind;
    /**
     * Cast to DiskCache, IdleConnectionPool or Listener according to kind, so kind and target must
     * be given together.
     */
    public final Object target;

    public ConnectionTask(IdleConnectionPool pool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = pool;
    }

    @Override
	public final long runTask() {
        int i = this.kind;
        if (i == 0) {
            ((DiskCache) target).getClass();
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((DiskCache) target).writer.ping(2, 0, false);
            } catch (IOException e) {
                ((DiskCache) target).fail(2, 2, e);
            }
            return -1L;
        }
        if (i == 1) {
            // Closes the longest-idle connection once it outlives the keep-alive or too many are idle;
            // otherwise returns the delay until the next check.
            IdleConnectionPool pool = (IdleConnectionPool) target;
            // One timestamp is used for every idle-age calculation, so the recheck below can
            // compare against it exactly.
            long now = System.nanoTime();
            // Stays at MIN_VALUE when nothing is idle, which keeps the eviction branch from
            // running with a null connection.
            long longestIdle = Long.MIN_VALUE;
            PooledConnection longestIdleConnection = null;
            int idleCount = 0;
            int inUseCount = 0;
            long delay = -1L;
            for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                connection.getClass();
                synchronized (connection) {
                    // Each connection is locked while it is classified, so its in-use count and
                    // idle timestamp are read together.
                    if (pool.countInUse(connection, now) > 0) {
                        inUseCount++;
                    } else {
                        idleCount++;
                        long idleDuration = now - connection.idleAtNanos;
                        if (idleDuration > longestIdle) {
                            longestIdleConnection = connection;
                            longestIdle = idleDuration;
                        }
                    }
                }
            }
            long keepAlive = pool.keepAliveNanos;
            // With a 300 s keep-alive, a longest idle of 120 s and two idle connections, the next
            // pass comes 180 s later. With none idle but some in use, it comes one full keep-alive
            // later. With nothing pooled, the result is -1.
            if (longestIdle < keepAlive && idleCount <= 5) {
                if (idleCount > 0) {
                    delay = keepAlive - longestIdle;
                } else if (inUseCount > 0) {
                    delay = keepAlive;
                }
            } else {
                // Only reached when at least one connection is idle (more than five idle, or the
                // longest idle at or past keep-alive), so the connection is non-null.
                longestIdleConnection.getClass();
                synchronized (longestIdleConnection) {
                    boolean empty = longestIdleConnection.calls.isEmpty();
                    delay = 0L;
                    // A zero delay asks for an immediate rescan when the chosen connection picked
                    // up calls since the scan.
                    if (!empty) {
                        return delay;
                    }
                    // The connection was used and idled again after the scan, so nothing is
                    // evicted this pass.
                    if (longestIdleConnection.idleAtNanos + longestIdle != now) {
                        return delay;
                    }
                    // Marked and removed while locked, so no new exchange can claim it before its
                    // socket is closed outside the lock.
                    longestIdleConnection.noNewExchanges = true;
                    ((ConcurrentLinkedQueue) pool.connections).remove(longestIdleConnection);
                }
                Socket socket = longestIdleConnection.socket;
                socket.getClass();
                EncodeTables.closeQuietly(socket);
                // With the last connection gone, every queued cleanup task is cancelled.
                if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                    ((TaskGroup) pool.cleanupQueue).cancelAll();
                }
            }
            return delay;
        }
        ((Listener) target).invoke();
        return -1L;
    }

    /**
     * General form: the caller must pair kind with a target of the matching type.
     */
    public ConnectionTask(int i, String str, Object obj) {
        super(str, true);
        this.kind = i;
        this.target = obj;
    }
}
