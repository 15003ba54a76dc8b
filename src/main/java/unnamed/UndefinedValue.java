/*
 * The script value undefined: it converts to false, NaN and the text "undefined", and calling a
 * function on it throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** The script value undefined; JsValue.UNDEFINED is the shared instance. */
public final class UndefinedValue implements JsValue {
    @Override
    public JsValue copy() {
        // A copy is the shared instance, not a new object.
        return JsValue.UNDEFINED;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toText() {
        return "undefined";
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("undefined has no function ".concat(name));
    }

    @Override
    public Iterator keys() {
        // Returns null rather than an empty iterator, so callers that list keys must check for
        // null.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // All instances are equal to each other and hash to 0, so they are interchangeable with
        // the shared one.
        return obj instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
