package unnamed;

/** Holds the byte position an extractor asks to continue reading from. */
public class PositionHolder {
    public long position;
}
