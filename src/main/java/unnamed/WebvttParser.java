package unnamed;

/** Parses WebVTT subtitles ("text/vtt"); the kind is not used. */
public final class WebvttParser extends SubtitleFormatParser {
    public WebvttParser(int kind) {
        super(new androidx.media3.extractor.text.webvtt.WebvttParser());
    }
}
