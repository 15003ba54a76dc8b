package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A buffered okio source; peek() reads ahead without consuming what this source will read. */
public final class BufferedByteSource implements Closeable {
    public final BufferedSource source;

    public BufferedByteSource(Source source) {
        this(Okio.buffer(source));
    }

    private BufferedByteSource(BufferedSource source) {
        this.source = source;
    }

    public BufferedByteSource peek() {
        return new BufferedByteSource(source.peek());
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
