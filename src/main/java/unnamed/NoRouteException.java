package unnamed;

import java.io.IOException;

/** No route to the server could be connected; the cause is the first connect failure. */
public final class NoRouteException extends IOException {
    public NoRouteException(IOException firstConnectException) {
        super(firstConnectException);
    }
}
