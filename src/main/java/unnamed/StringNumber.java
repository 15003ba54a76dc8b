/*
 * Number backed by its decimal text, parsed on each conversion; equality and hashing use the text,
 * so "1" and "1.0" are unequal.
 */
package unnamed;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        // Throws NumberFormatException for text that is not a number.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        return this.value.equals(stringNumber.value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        String str = this.value;
        try {
            // Tried in order: int, then long narrowed to int, e.g. "2147483648" becomes
            // -2147483648, then GeneralUtils.parseBigDecimal for text like "1.5".
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e2) {
                return GeneralUtils.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            // Text outside the long range or with a fraction falls through to
            // GeneralUtils.parseBigDecimal.
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return GeneralUtils.parseBigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
