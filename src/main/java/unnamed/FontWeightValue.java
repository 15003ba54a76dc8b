package unnamed;

/** A font weight (see TextWeight). */
public final class FontWeightValue extends TextWeight {
    public FontWeightValue(int value) {
        super(value);
    }
}
