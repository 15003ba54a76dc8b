package unnamed;

/** A {@link SeekPoint} under its short name; {@code ll} is the start of the input. */
public final class vp1 extends SeekPoint {
    public static final vp1 ll = new vp1(0L, 0L);

    public vp1(long timeUs, long position) {
        super(timeUs, position);
    }
}
