/*
 * A script object held as a name-to-value HashMap. Its property access, copying, conversion and
 * key enumeration follow script object rules. Every write goes through setProperty, so storing
 * null removes the name rather than storing a null value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A plain script object: named properties in a map. */
public class ObjectValue implements JsValue, ScriptObject {
    public final Map<String, JsValue> properties = new HashMap<>();

    public final void put(String name, JsValue value) {
        // Because put delegates, put(name, null) also removes the property.
        setProperty(name, value);
    }

    @Override
    public final JsValue getProperty(String name) {
        JsValue value = properties.get(name);
        // A missing name reads as UNDEFINED rather than null, so callers never get null from a
        // lookup.
        return value != null ? value : JsValue.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /** Storing null removes the property. */
    @Override
    public final void setProperty(String name, JsValue value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    /** Object-valued properties are shared with the copy; the others are copied. */
    @Override
    public JsValue copy() {
        ObjectValue copied = new ObjectValue();
        for (Map.Entry<String, JsValue> entry : properties.entrySet()) {
            JsValue value = entry.getValue();
            // A ScriptObject value is shared by reference, so changing a nested object through the
            // copy also changes the original.
            copied.properties.put(entry.getKey(), value instanceof ScriptObject ? value : value.copy());
        }
        return copied;
    }

    @Override
    public Boolean toBoolean() {
        // Every object is truthy, even one with no properties.
        return true;
    }

    @Override
    public Double toNumber() {
        // An object always converts to NaN, whatever its properties hold.
        return Double.NaN;
    }

    @Override
    public String toText() {
        return "[object Object]";
    }

    @Override
    public JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(toText());
        }
        // Any name other than toString goes to ScriptObject.invokeDefault with the name wrapped as
        // a StringValue.
        return ScriptObject.invokeDefault(this, new StringValue(name), context, args);
    }

    /** The property names, as string values. */
    @Override
    public Iterator keys() {
        // The names are snapshot into a list first, so changes to the object during enumeration
        // neither show up nor throw. The order is whatever the HashMap gives.
        Iterator<String> names = new ArrayList<>(properties.keySet()).iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return names.hasNext();
            }

            @Override
            public Object next() {
                // The returned iterator inherits the default remove, which throws, so keys cannot
                // be deleted through it.
                return new StringValue(names.next());
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        // Objects with equal property maps are equal, which compares each value with its own
        // equals.
        return obj == this || (obj instanceof ObjectValue && properties.equals(((ObjectValue) obj).properties));
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }

    @Override
    public String toString() {
        // An empty object prints "{}", while any other prints as the map's toString.
        return properties.isEmpty() ? "{}" : properties.toString();
    }
}
