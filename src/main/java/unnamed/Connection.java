package unnamed;

/** A response being built from the headers read for an exchange (okhttp Response.Builder); owner is that exchange. */
public class Connection {
    public Object owner;
}
