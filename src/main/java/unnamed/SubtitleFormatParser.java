package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

/** A subtitle parser for one format, backed by media3's parser for it. */
public abstract class SubtitleFormatParser implements SubtitleParser {
    private final SubtitleParser parser;

    protected SubtitleFormatParser(SubtitleParser parser) {
        this.parser = parser;
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        parser.parse(data, offset, length, outputOptions, output);
    }

    @Override
    public void reset() {
        parser.reset();
    }

    /** 1 merges new cues with those showing, 2 replaces them (media3's cue replacement behaviour). */
    @Override
    public int getCueReplacementBehavior() {
        return parser.getCueReplacementBehavior();
    }
}
