/*
 * Script boolean: it reads as 1.0 or 0.0 when used as a number and as "true" or "false" when used
 * as text. It answers only a toString call and equals another BooleanValue that holds the same
 * flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A script boolean; true is 1 and false is 0 as numbers. */
public final class BooleanValue implements JsValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public JsValue copy() {
        return new BooleanValue(value);
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String toText() {
        return Boolean.toString(value);
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(toText());
        }
        // Any other method name fails; for example valueOf on true gives "true.valueOf is not a
        // function."
        throw new IllegalArgumentException(toText() + "." + name + " is not a function.");
    }

    @Override
    public Iterator keys() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BooleanValue && ((BooleanValue) obj).value == value;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal values share Boolean.hashCode, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return toText();
    }
}
