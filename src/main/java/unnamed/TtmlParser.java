/*
 * Hands TTML subtitle parsing to media3's TtmlParser through SubtitleFormatParser.
 */
package unnamed;

/** Parses TTML subtitles. */
public final class TtmlParser extends SubtitleFormatParser {
    public TtmlParser() {
        super(new androidx.media3.extractor.text.ttml.TtmlParser());
    }
}
