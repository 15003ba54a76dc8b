package unnamed;

/** Chooses and creates the subtitle parser for a stream's format. */
public interface SubtitleParserFactory {
    boolean canHandle(MediaErrorEvent format);

    /** 1 if a new parse replaces the cues showing, 2 if it merges with them. */
    int getPriority(MediaErrorEvent format);

    SubtitleFormatParser resolve(MediaErrorEvent format);
}
