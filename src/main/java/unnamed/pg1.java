package unnamed;

import java.io.IOException;
import java.util.Set;

/**
 * A pooled HTTP connection's failure bookkeeping (okhttp RealConnection): lI1 counts REFUSED_STREAM
 * resets, llI stops new exchanges, lIl counts route failures, lII counts finished exchanges, I is
 * the route and II the HTTP/2 session (null for HTTP/1). Guarded by the instance's monitor.
 */
public final class pg1 {
    public int lI1;
    public boolean llI;
    public int lIl;
    public int lII;
    public Object I;
    public Object II;

    /** Records a route that could not be connected, so later route selection tries the others first. */
    public static void lI(Set<Object> failedRoutes, Object failedRoute, IOException failure) {
        synchronized (failedRoutes) {
            failedRoutes.add(failedRoute);
        }
    }
}
