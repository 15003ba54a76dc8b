package unnamed;

import java.io.FilterInputStream;

/** An InputStream over a buffered source (BufferedSource.inputStream()); kind 1 is the only one used. */
public final class SourceInputStream extends FilterInputStream {
    public final int kind;

    public SourceInputStream(BufferedByteSource source, int kind) {
        super(source.source.inputStream());
        this.kind = kind;
    }
}
