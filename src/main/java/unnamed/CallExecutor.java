package unnamed;

import java.io.IOException;
import java.util.Set;

/**
 * One HTTP call (okhttp RealCall). allowRetry is set once the call is canceled, which lets a CANCEL
 * reset pass without retiring the connection; maxAttempts is the client's set of failed routes.
 */
public class CallExecutor {
    public final Set<Object> maxAttempts;
    public volatile boolean allowRetry;
    public Object exchange;
    public pg1 connection;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public boolean expectMoreExchanges = true;

    public CallExecutor(Set<Object> failedRoutes) {
        this.maxAttempts = failedRoutes;
    }

    /** Cancels the call (on coroutine cancellation). */
    public void finish() {
        release();
    }

    /** Cancels the call (when its timeout fires). */
    public void release() {
        this.allowRetry = true;
    }

    /**
     * Called when the request or response body of exchange is done. Once both are, the exchange is
     * dropped and its connection counts a success; with no more exchanges expected, the call lets
     * go of the connection. e is returned as given.
     */
    public IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange != this.exchange) {
            return e;
        }
        boolean bothStreamsDone = false;
        boolean callDone = false;
        synchronized (this) {
            if ((requestDone && requestBodyOpen) || (responseDone && responseBodyOpen)) {
                if (requestDone) {
                    requestBodyOpen = false;
                }
                if (responseDone) {
                    responseBodyOpen = false;
                }
                bothStreamsDone = !requestBodyOpen && !responseBodyOpen;
                callDone = bothStreamsDone && !expectMoreExchanges;
            }
        }
        if (bothStreamsDone) {
            this.exchange = null;
            pg1 connection = this.connection;
            if (connection != null) {
                synchronized (connection) {
                    connection.lII++;
                }
            }
        }
        if (callDone) {
            this.connection = null;
        }
        return e;
    }
}
