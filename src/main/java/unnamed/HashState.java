/*
 * Holds one hash run's source and sink, three progress flags that start false, and a 64-byte block
 * allocated once per instance.
 */
package unnamed;

public final class HashState {
    public HashState(final SessionListener source, final TimestampAdjuster sink) {
        this.source = source;
        this.sink = sink;
        this.block = new HashBlock(64, new byte[64]);
    }

    public boolean finished;
    public boolean started;
    public boolean failed;
    public final SessionListener source;
    public final TimestampAdjuster sink;

    public final HashBlock block;
}
