package unnamed;

/** Receives the format, sample bytes and sample metadata of one track (media3's TrackOutput). */
public abstract class TrackOutput {
    public abstract void format(LoaderArgs format);

    /** Appends up to {@code length} bytes read from the input; returns the count or -1 at its end. */
    public abstract int sampleData(ExtractorInput input, int length, boolean allowEndOfInput);

    /** Appends {@code length} bytes from {@code data}, advancing its position. */
    public abstract void sampleData(DataReader data, int length, int sampleDataPart);

    /**
     * Ends a sample of {@code size} bytes whose last byte was appended {@code offset} bytes ago.
     * {@code flags} 1 marks a key frame.
     */
    public abstract void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
