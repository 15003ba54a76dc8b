package unnamed;

/** Kind 0 decodes DVB application information tables, any other kind in-band event messages. */
public final class TaggedMetadataParser extends MetadataParser {
    public TaggedMetadataParser(int kind) {
        super(kind == 0
                ? new androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder()
                : new androidx.media3.extractor.metadata.emsg.EventMessageDecoder());
    }
}
