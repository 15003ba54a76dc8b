/*
 * Converts values both ways between the measurement script's JsValue types and plain Java objects,
 * recursing into arrays, objects, lists, maps and bundles so nested structures convert in one
 * call. checkParamCount only forwards to CommonUtilsKt.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Measurement scripts: argument checks and conversion between script values and Java values. */
public final class Arguments {
    private Arguments() {
    }

    public static void checkParamCount(int count, String name, ArrayList params) {
        CommonUtilsKt.checkParamCount(count, name, params);
    }

    /**
     * undefined and null become null, whole numbers Long, other numbers Double, arrays lists and
     * objects maps (functions are left out).
     */
    public static Object toJavaValue(JsValue value) {
        // A Java null is treated like the script's undefined and null, so callers need no separate
        // null check.
        if (value == null || value instanceof UndefinedValue || value instanceof NullValue) {
            return null;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof NumberValue) {
            double number = ((NumberValue) value).value;
            // 3.0 becomes Long 3 and 2.5 stays Double 2.5; infinities are kept as Double because
            // floor(Infinity) equals Infinity and the cast would give Long.MAX_VALUE, and NaN
            // stays Double because NaN never equals anything.
            return !Double.isInfinite(number) && number == Math.floor(number) ? (Object) (long) number : (Object) number;
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value;
        }
        if (value instanceof ScriptArray) {
            List<Object> list = new ArrayList<>();
            for (Iterator it = ((ScriptArray) value).iterator(); it.hasNext(); ) {
                // Each element converts recursively, so a nested array becomes a nested list.
                list.add(toJavaValue((JsValue) it.next()));
            }
            return list;
        }
        // Callables are left out twice: a callable value as a whole falls through to null below,
        // and callable properties are skipped rather than stored as null entries.
        if (value instanceof ObjectValue && !(value instanceof CallableValue)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsValue> entry : ((ObjectValue) value).properties.entrySet()) {
                if (!(entry.getValue() instanceof CallableValue)) {
                    map.put(entry.getKey(), toJavaValue(entry.getValue()));
                }
            }
            return map;
        }
        // Any other value type, including a callable, yields null.
        return null;
    }

    /** The script value for an event parameter value (null is the script's null). */
    public static JsValue toScriptValue(Object value) {
        if (value == null) {
            // Java null maps to the script's null, not undefined.
            return JsValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Number) {
            // Every Number goes through doubleValue, so Integer 7 becomes 7.0, which toJavaValue
            // turns back into Long 7.
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            ObjectValue object = new ObjectValue();
            for (String key : bundle.keySet()) {
                // Each bundle value converts recursively, so a nested Bundle becomes a nested
                // ObjectValue.
                object.put(key, toScriptValue(bundle.get(key)));
            }
            return object;
        }
        if (value instanceof Map) {
            ObjectValue object = new ObjectValue();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned into strings with String.valueOf, so Integer key 1 becomes "1"
                // and a null key becomes "null".
                object.put(String.valueOf(entry.getKey()), toScriptValue(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            ScriptArray array = new ScriptArray();
            for (Object item : (List<?>) value) {
                // Writing at the current length each time appends, filling indices 0, 1, 2 in list
                // order.
                array.setElement(array.getLength(), toScriptValue(item));
            }
            return array;
        }
        if (value instanceof Object[]) {
            ScriptArray array = new ScriptArray();
            for (Object item : (Object[]) value) {
                array.setElement(array.getLength(), toScriptValue(item));
            }
            return array;
        }
        // Unsupported types, such as a Character, throw and name their class.
        throw new IllegalArgumentException("Invalid value type: " + value.getClass().getName());
    }
}
