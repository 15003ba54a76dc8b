package unnamed;

/**
 * Extracts media samples from a container (media3's Extractor). Implementations name some
 * methods differently (sniff or sync, init or setOutput, read with one of three position holder
 * types); the defaults route each name to the other, so each implementation overrides one of each.
 */
public interface ExtractorInterface {
    /** Whether the input looks like this extractor's format; may peek but not read. */
    default boolean sniff(ExtractorInput input) {
        return sync(input);
    }

    default boolean sync(ExtractorInput input) {
        return sniff(input);
    }

    default void init(ExtractorOutput2 output) {
        setOutput(output);
    }

    default void setOutput(ExtractorOutput2 output) {
        init(output);
    }

    /**
     * Reads from the input: 0 to continue, 1 to continue from {@code seekPosition.position},
     * -1 at the end of the input.
     */
    default int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        ReadBuffer holder = new ReadBuffer();
        int result = read(input, holder);
        seekPosition.position = holder.position;
        return result;
    }

    default int read(ExtractorInput input, ReadBuffer seekPosition) throws ParserException {
        SeekPosition holder = new SeekPosition();
        int result = read(input, holder);
        seekPosition.position = holder.position;
        return result;
    }

    default int read(ExtractorInput input, SeekPosition seekPosition) throws ParserException {
        return read(input, (PositionHolder) seekPosition);
    }

    /** Resets after a seek to byte {@code position}, which corresponds to {@code timeUs}. */
    void seek(long position, long timeUs);

    void release();
}
