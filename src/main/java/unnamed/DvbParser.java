package unnamed;

/** Parses DVB bitmap subtitles; the initialization data holds the page ids. */
public final class DvbParser extends SubtitleFormatParser {
    public DvbParser(java.util.List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.dvb.DvbParser(initializationData));
    }
}
