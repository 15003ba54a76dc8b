/*
 * Wraps a non-null Java string as a script value. It converts to a boolean, a number or text by
 * its own rules, answers only the toString call, lists its character positions as string keys, and
 * compares and hashes by content alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A script string. Its keys are the character indices, as text. */
public final class StringValue implements JsValue {
    public final String value;

    public StringValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public JsValue copy() {
        // The copy is a new wrapper around the same immutable String.
        return new StringValue(value);
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    /** Empty or blank text is 0; text that is not a number is NaN. */
    @Override
    public Double toNumber() {
        // Trimming first means " 42 " converts to 42.0; Double.valueOf also accepts forms such as
        // "1e3" or "Infinity".
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toText() {
        return value;
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        if ("toString".equals(name)) {
            // The argument count is checked against 0, and then the call returns this same value.
            CommonUtilsKt.checkParamCount(0, "toString", args);
            return this;
        }
        throw new IllegalArgumentException(name + " is not a String function");
    }

    @Override
    public Iterator keys() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                // Keys run from 0 to length minus 1, so an empty string yields no keys and "ab"
                // yields "0" and then "1".
                return index < value.length();
            }

            @Override
            public Object next() {
                if (index >= value.length()) {
                    throw new NoSuchElementException();
                }
                // The post-increment returns the current index and then moves past it.
                return new StringValue(Integer.toString(index++));
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringValue && ((StringValue) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        // Only the text is hashed, which matches equals, since equals compares only the text.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }
}
