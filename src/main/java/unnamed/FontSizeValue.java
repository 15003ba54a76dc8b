package unnamed;

/** A font size (see TextSizeValue). */
public final class FontSizeValue extends TextSizeValue {
    public FontSizeValue(long packed) {
        super(packed);
    }
}
