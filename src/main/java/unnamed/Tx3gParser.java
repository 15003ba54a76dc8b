package unnamed;

/** Parses 3GPP timed text (tx3g); the initialization data holds the default style. */
public final class Tx3gParser extends SubtitleFormatParser {
    public Tx3gParser(java.util.List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData));
    }
}
