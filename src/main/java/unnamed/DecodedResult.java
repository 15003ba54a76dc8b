package unnamed;

/** Fetched bytes still to be decoded: their source, MIME type (if known) and origin. */
public final class DecodedResult {
    /** The byte source (DecoderSource, slice 09). */
    public final Object source;
    public final String mimeType;
    public final LoadedFrom dataSource;

    public DecodedResult(Object source, String mimeType, LoadedFrom dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
