package unnamed;

/** Decodes ID3 tags ("application/id3"); a null predicate keeps every frame. */
public final class Id3MetadataParser extends MetadataParser {
    public Id3MetadataParser(androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate framePredicate) {
        super(new androidx.media3.extractor.metadata.id3.Id3Decoder(framePredicate));
    }
}
