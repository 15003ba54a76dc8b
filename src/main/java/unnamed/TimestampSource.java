package unnamed;

/** Supplies a timestamp value (0 until set). */
public final class TimestampSource {
    public long value;
}
