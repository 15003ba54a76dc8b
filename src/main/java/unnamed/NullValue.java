/*
 * The null JsValue: it converts to 0, false and the text null, and every NullValue instance equals
 * every other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {

    @Override
    public final Double toNumber() {
        return 0D;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        // Constant, matching equals, which treats all instances as one.
        return 1;
    }

    @Override
    public final JsValue invoke(String key, ExecutionContext executionContext, ArrayList arguments) {
        // Calling any method on null fails with the method name, e.g. null has no function length.
        throw new IllegalStateException("null has no function ".concat(key));
    }

    @Override
    public final JsValue copy() {
        return JsValue.NULL;
    }

    @Override
    public final String toText() {
        return "null";
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Iterator keys() {
        // No keys to iterate; callers get null rather than an empty iterator.
        return null;
    }
}
