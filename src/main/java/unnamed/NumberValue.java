/*
 * Wraps a double and converts it to boolean and text by script rules. Equality and hashing use the
 * double's bit-level comparison, so NaN equals NaN.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/** A script number (a double). Whole numbers print without a fraction, as in JavaScript. */
public final class NumberValue implements JsValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public JsValue copy() {
        return new NumberValue(value);
    }

    @Override
    public Boolean toBoolean() {
        // NaN, 0.0 and -0.0 are false and every other value is true.
        return !Double.isNaN(value) && value != 0.0;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public String toText() {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        // This catches -0.0 too, so negative zero prints as "0".
        if (value == 0.0) {
            return "0";
        }
        // stripTrailingZeros removes a fraction of zeros. For 100.0 it gives 1E+2, and
        // toPlainString then prints "100".
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        // Values below 1e21 in size print in full, e.g. 1.5 gives "1.5". From 1e21 on, exponent
        // form is used, so 1e21 becomes "1E+21" and then "1e+21".
        return Math.abs(value) < 1e21 ? decimal.toPlainString() : decimal.toString().replace("E", "e");
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(toText());
        }
        // Any method other than toString throws. For example, 5.0 with "foo" gives "5.foo is not a
        // function."
        throw new IllegalArgumentException(toText() + "." + name + " is not a function.");
    }

    @Override
    public Iterator keys() {
        // Returns null, not an empty iterator, so callers that enumerate keys must check for null.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Double.compare makes NaN equal to itself but 0.0 unequal to -0.0, and hashCode agrees
        // with both cases.
        return obj instanceof NumberValue && Double.compare(((NumberValue) obj).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return toText();
    }
}
