package unnamed;

import androidx.media3.common.Metadata;

/** A metadata decoder for one MIME type, backed by media3's decoder for it. */
public abstract class MetadataParser implements androidx.media3.extractor.metadata.MetadataDecoder {
    private final androidx.media3.extractor.metadata.MetadataDecoder decoder;

    protected MetadataParser(androidx.media3.extractor.metadata.MetadataDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
