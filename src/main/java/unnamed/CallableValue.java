package unnamed;

import java.util.List;

/** A script function: a name, its own properties and what a call does. */
public abstract class CallableValue extends ObjectValue {
    public final String name;

    public CallableValue(String name) {
        this.name = name;
    }

    /** Runs the function with the given (not yet evaluated) arguments. */
    public abstract JsValue call(ExecutionContext context, List list);

    /** Functions are shared, never copied. */
    @Override
    public JsValue copy() {
        return this;
    }

    @Override
    public String toText() {
        return "function " + name + "() { [native code] }";
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
