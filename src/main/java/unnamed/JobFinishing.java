package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** State of a job that is completing and waits for its children. */
public final class JobFinishing {
    public final NodeList list = new NodeList();
    public volatile Throwable rootCause;

    /** Handlers of a job; adding stops once the bits passed to {@link #close} are set. */
    public static final class NodeList {
        final CopyOnWriteArrayList<Object> nodes = new CopyOnWriteArrayList<>();
        private int closedBits;

        public synchronized boolean addLast(Object node, int permission) {
            if ((closedBits & permission) != 0) {
                return false;
            }
            nodes.add(node);
            return true;
        }

        public synchronized void close(int bits) {
            closedBits |= bits;
        }
    }
}
