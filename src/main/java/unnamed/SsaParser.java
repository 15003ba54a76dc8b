package unnamed;

/** Parses SSA/ASS subtitles; the initialization data holds the format line and styles. */
public final class SsaParser extends SubtitleFormatParser {
    public SsaParser(java.util.List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.ssa.SsaParser(initializationData));
    }
}
