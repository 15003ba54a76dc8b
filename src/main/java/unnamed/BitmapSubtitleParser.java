package unnamed;

import java.util.List;

/** Parses bitmap subtitles: PGS ("application/pgs", the int kind is not used) or VobSub (initialization data). */
public final class BitmapSubtitleParser extends SubtitleFormatParser {
    public BitmapSubtitleParser(int kind) {
        super(new androidx.media3.extractor.text.pgs.PgsParser());
    }

    /**
     * VobSub: the media3 of this build has no VobsubParser, so a VobSub track is refused here
     * instead of being shown wrong.
     */
    public BitmapSubtitleParser(List<byte[]> initializationData) {
        super(null);
        throw new UnsupportedOperationException("VobSub subtitles are not supported by this media3 version");
    }
}
