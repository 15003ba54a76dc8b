package unnamed;

/** Decodes SCTE-35 splice information ("application/x-scte35"). */
public final class SpliceMetadataParser extends MetadataParser {
    public SpliceMetadataParser() {
        super(new androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder());
    }
}
