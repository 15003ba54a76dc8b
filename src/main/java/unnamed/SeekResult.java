package unnamed;

/**
 * The outcome of one timestamp search: {@code resultCode} 0 found the target, -1 searched too far,
 * -2 not far enough, -3 found no timestamp. {@code position} is the time position found and
 * {@code timeUs} the byte position to continue from.
 */
public final class SeekResult {
    public static final SeekResult NO_TIMESTAMP = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int resultCode;
    public final long position;
    public final long timeUs;

    public SeekResult(int resultCode, long position, long timeUs) {
        this.resultCode = resultCode;
        this.position = position;
        this.timeUs = timeUs;
    }
}
