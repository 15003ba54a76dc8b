/*
 * Value object for a text style. equals and hashCode compare all four fields null-safely through
 * Objects, so two specs built from equal parts match.
 */
package unnamed;

import java.util.Objects;

/**
 * A widget text style (Glance's TextStyle): color, size, weight and font style. Bit 3 of
 * defaultsMask leaves the font style at its default (none).
 */
public final class TextStyleSpec {
    public final Object color;
    public final TextSizeValue fontSize;
    public final TextWeight fontWeight;
    public final Object fontStyle;

    public TextStyleSpec(Object color, TextSizeValue fontSize, TextWeight fontWeight, Object fontStyle, int defaultsMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        // For example, a defaultsMask of 8 or 9 makes fontStyle null whatever was passed. No other
        // bit of the mask is read here.
        this.fontStyle = (defaultsMask & 8) != 0 ? null : fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec s = (TextStyleSpec) o;
        return Objects.equals(color, s.color) && Objects.equals(fontSize, s.fontSize)
                && Objects.equals(fontWeight, s.fontWeight) && Objects.equals(fontStyle, s.fontStyle);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, and fontStyle is null whenever bit 3 was set.
        return Objects.hash(color, fontSize, fontWeight, fontStyle);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ")";
    }
}
