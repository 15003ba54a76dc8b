package unnamed;

/** A connection that can be told to take no further exchanges. */
public class HttpConnection {
    public boolean noNewExchanges;

    public final synchronized void noNewExchanges() {
        noNewExchanges = true;
    }
}
