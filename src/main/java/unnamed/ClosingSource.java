/*
 * Wraps the codec's buffered source as a readable stream with its own forwarding timeout. Reads
 * pass straight to that source. An IOException stops new exchanges on the connection, detaches
 * this source and is rethrown. closeSource moves the codec from state 5 to 6.
 */
package unnamed;

import java.io.IOException;

public abstract class ClosingSource implements ReadableSource {
    public final Http1Codec connection;
    public boolean closed;
    public final ForwardingTimeout bufferSink;

    public ClosingSource(Http1Codec codec) {
        this.connection = codec;
        // The timeout forwards to the codec source's own timeout until closeSource swaps in
        // Timeout.NONE.
        this.bufferSink = new ForwardingTimeout(((BufferedInput) codec.source).getTimeout());
    }

    @Override
    public final Timeout getTimeout() {
        return this.bufferSink;
    }

    @Override
    public long read(long byteCount, OutputBuffer outputBuffer) {
        try {
            Http1Codec codec = this.connection;
            try {
                // Lets the IOException handler compile when the callee declares no checked exceptions.
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) codec.source).read(byteCount, outputBuffer);
            } catch (IOException e) {
                ((HttpConnection) codec.connection).noNewExchanges();
                this.closeSource();
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void closeSource() {
        Http1Codec codec = this.connection;
        int n = codec.state;
        // Repeated closes are harmless: state 6 returns at once. Any state other than 5 or 6
        // throws IllegalStateException naming the state.
        if (n == 6) {
            return;
        }
        if (n != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }
        ForwardingTimeout t = this.bufferSink;
        Timeout delegate = t.delegate;
        // The delegate is replaced before its deadline and timeout are cleared, so later timeout
        // calls on this source reach only Timeout.NONE.
        t.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        codec.state = 6;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
