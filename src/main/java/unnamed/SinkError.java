package unnamed;

/**
 * A sink that hands each write straight on to the sink it wraps; once closed it takes no more
 * bytes. The writer's journal is switched to one of these over a DiscardingSink after a failed flush.
 */
public final class SinkError implements Sink {
    public final Sink sink;
    public boolean closed;

    public SinkError(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void write(long byteCount, OutputBuffer source) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        sink.write(byteCount, source);
    }

    @Override
    public void flush() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            sink.close();
        }
    }
}
