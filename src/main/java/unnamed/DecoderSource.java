package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** An image whose bytes are already in memory (coil ImageSource over a buffer). */
public final class DecoderSource extends DecodeSource {
    public final OutputBuffer buffer;
    public final SourceMetadata metadata;

    public DecoderSource(OutputBuffer buffer, SourceMetadata metadata) {
        this.buffer = buffer;
        this.metadata = metadata;
    }

    /** Reads the buffered bytes; they are taken out of the buffer, so a source is read once. */
    @Override
    public ByteSource source() {
        final Source bytes = Okio.source(new ByteArrayInputStream(buffer.readByteString(buffer.size).data));
        return new ByteSource() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return bytes.read(sink, byteCount);
            }

            @Override
            public Timeout timeout() {
                return bytes.timeout();
            }

            @Override
            public void close() throws IOException {
                bytes.close();
            }
        };
    }

    @Override
    public SourceMetadata metadata() {
        return metadata;
    }
}
