/*
 * Exposes an EventData as a script object, with getters and setters for its name, timestamp and
 * params; the data is read from holder.value on every call. invoke picks the method by name,
 * checks the argument count and evaluates arguments through the context's interpreter. It converts
 * between script and Java values, and any other name falls through to the base ObjectValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class EventValue extends ObjectValue {
    public final ValueHolder holder;

    public EventValue(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final JsValue invoke(String name, ExecutionContext context, ArrayList args) {
        ValueHolder holder = this.holder;
        // Case labels are hash codes of the method names; the equals check inside each case guards
        // against another name with the same hash, which breaks out to the base invoke.
        switch (name.hashCode()) {
            case 21624207:
                if (name.equals("getEventName")) {
                    Arguments.checkParamCount(0, "getEventName", args);
                    return new StringValue(((EventData) holder.value).name);
                }
                break;
            case 45521504:
                if (name.equals("getTimestamp")) {
                    Arguments.checkParamCount(0, "getTimestamp", args);
                    // The timestamp is widened to double for the script number type.
                    return new NumberValue((double) ((EventData) holder.value).timestamp);
                }
                break;
            case 146575578:
                if (name.equals("getParamValue")) {
                    Arguments.checkParamCount(1, "getParamValue", args);
                    String text = ((Interpreter) context.interpreter).evaluate(context, (JsValue) args.get(0)).toText();
                    HashMap hashMap = ((EventData) holder.value).params;
                    // A missing key passes null to toScriptValue.
                    return Arguments.toScriptValue(hashMap.containsKey(text) ? hashMap.get(text) : null);
                }
                break;
            case 700587132:
                if (name.equals("getParams")) {
                    Arguments.checkParamCount(0, "getParams", args);
                    HashMap hashMap2 = ((EventData) holder.value).params;
                    // A new object is built on each call, so adding or removing keys on it leaves
                    // the params map untouched.
                    ObjectValue objectValue = new ObjectValue();
                    for (String str : (Set<String>) hashMap2.keySet()) {
                        objectValue.put(str, Arguments.toScriptValue(hashMap2.get(str)));
                    }
                    return objectValue;
                }
                break;
            case 920706790:
                if (name.equals("setParamValue")) {
                    Arguments.checkParamCount(2, "setParamValue", args);
                    String text2 = ((Interpreter) context.interpreter).evaluate(context, (JsValue) args.get(0)).toText();
                    JsValue evaluated = ((Interpreter) context.interpreter).evaluate(context, (JsValue) args.get(1));
                    EventData eventData = (EventData) holder.value;
                    Object javaValue = Arguments.toJavaValue(evaluated);
                    HashMap hashMap3 = eventData.params;
                    // A value that converts to null deletes the key instead of storing null;
                    // either way the evaluated script value is returned.
                    if (javaValue == null) {
                        hashMap3.remove(text2);
                        return evaluated;
                    }
                    // The stored value comes from mergeParamValue with the existing entry, which
                    // is null when the key is new.
                    hashMap3.put(text2, EventData.mergeParamValue(hashMap3.get(text2), javaValue, text2));
                    return evaluated;
                }
                break;
            case 1570616835:
                if (name.equals("setEventName")) {
                    Arguments.checkParamCount(1, "setEventName", args);
                    JsValue evaluatedName = ((Interpreter) context.interpreter).evaluate(context, (JsValue) args.get(0));
                    // Undefined and null names are refused; any other value is stored as its text
                    // and returned as a new string.
                    if (!JsValue.UNDEFINED.equals(evaluatedName) && !JsValue.NULL.equals(evaluatedName)) {
                        ((EventData) holder.value).name = evaluatedName.toText();
                        return new StringValue(evaluatedName.toText());
                    }
                    // The null return follows Preconditions.fail and is reached only if that call
                    // returns.
                    Preconditions.fail("Illegal event name");
                    return null;
                }
                break;
            default:
                break;
        }
        return super.invoke(name, context, args);
    }
}
