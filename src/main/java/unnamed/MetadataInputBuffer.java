package unnamed;

/** An input buffer of metadata, with the offset added to times of entries inside it. */
public final class MetadataInputBuffer extends DecoderInputChunk {
    public long subsampleOffsetUs;
}
