package unnamed;

/** The unseekable map the transport stream extractor reports when it finds no duration. */
public final class UnseekableSeekMap extends Unseekable {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
