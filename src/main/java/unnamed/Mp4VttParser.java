package unnamed;

/** Parses WebVTT cues boxed in MP4 samples ("application/x-mp4-vtt"); the kind is not used. */
public final class Mp4VttParser extends SubtitleFormatParser {
    public Mp4VttParser(int kind) {
        super(new androidx.media3.extractor.text.webvtt.Mp4WebvttParser());
    }
}
