package unnamed;

/** Content alignments of a box. */
public final class ContentAlignment {
    public static final Alignment CENTER = Alignment.CENTER;

    private ContentAlignment() {
    }
}
