/*
 * Value holder for a line count and a line height in pixels, with field-wise equality.
 */
package unnamed;

public final class TextMetrics {
    public final int lineCount;
    public final float lineHeightPx;

    public TextMetrics(int lineCount, float lineHeightPx) {
        this.lineCount = lineCount;
        this.lineHeightPx = lineHeightPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMetrics)) {
            return false;
        }
        TextMetrics that = (TextMetrics) other;
        if (this.lineCount != that.lineCount) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with the Float.hashCode used below.
        return Float.compare(this.lineHeightPx, that.lineHeightPx) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.lineCount);
        result = result * 31 + Float.hashCode(this.lineHeightPx);
        return result;
    }

    @Override
    public final String toString() {
        return "TextMetrics(lines=" + this.lineCount + ", lineHeightPx=" + this.lineHeightPx + ")";
    }
}
