package unnamed;

/** The font families the widgets use. */
public final class FontFamilies {
    public static final FontFamilyRef DEFAULT = new FontFamilyRef(null);

    private FontFamilies() {
    }
}
