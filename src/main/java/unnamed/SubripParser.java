/*
 * Parses SubRip subtitles by passing every call to media3's SubRip parser, through
 * SubtitleFormatParser.
 */
package unnamed;

/** Parses SubRip (.srt) subtitles. */
public final class SubripParser extends SubtitleFormatParser {
    public SubripParser() {
        super(new androidx.media3.extractor.text.subrip.SubripParser());
    }
}
