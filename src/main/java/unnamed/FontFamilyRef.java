package unnamed;

/** A font family by its system name (Glance's FontFamily); a null name is the platform default. */
public final class FontFamilyRef {
    public final String family;

    public FontFamilyRef(String family) {
        this.family = family;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontFamilyRef && java.util.Objects.equals(((FontFamilyRef) o).family, family);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(family);
    }

    @Override
    public String toString() {
        return family == null ? "FontFamily.Default" : family;
    }
}
