package unnamed;

/** The input buffer a {@link StreamMetadataDecoder} decodes. */
public class DecoderInputChunk extends DecoderInput {
}
