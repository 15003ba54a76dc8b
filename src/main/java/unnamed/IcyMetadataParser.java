package unnamed;

/** Decodes SHOUTcast/ICY stream metadata ("application/x-icy"). */
public final class IcyMetadataParser extends MetadataParser {
    public IcyMetadataParser() {
        super(new androidx.media3.extractor.metadata.icy.IcyDecoder());
    }
}
