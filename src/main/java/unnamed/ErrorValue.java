package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A control signal a statement evaluates to instead of a value: "continue", "break" or "return"
 * (JsValue holds one shared instance of each). Callers that get one back stop evaluating.
 */
public final class ErrorValue implements JsValue {
    public final String type;

    public ErrorValue(String type) {
        this.type = type;
    }

    @Override
    public JsValue copy() {
        return this;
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
        return type;
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        throw new IllegalStateException("Control value " + type + " has no function " + name);
    }

    @Override
    public Iterator keys() {
        return null;
    }

    @Override
    public String toString() {
        return type;
    }
}
