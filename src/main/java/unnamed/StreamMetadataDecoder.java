package unnamed;

import java.nio.ByteBuffer;

/** A metadata decoder that decodes each buffer on its own (media3's SimpleMetadataDecoder). */
public abstract class StreamMetadataDecoder extends MetadataDecoder {
    public abstract Object decode(DecoderInputChunk inputBuffer, ByteBuffer buffer);

    @Override
    public Object parse(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return decode(inputBuffer, buffer);
    }
}
