package unnamed;

/** Parses PGS bitmap subtitles ("application/pgs"); the kind is not used. */
public final class BitmapSubtitleParser extends SubtitleFormatParser {
    public BitmapSubtitleParser(int kind) {
        super(new androidx.media3.extractor.text.pgs.PgsParser());
    }
}
