package unnamed;

import java.util.List;

/** A script value with named properties (objects, arrays, functions). */
public interface ScriptObject {
    JsValue getProperty(String name);

    boolean hasProperty(String name);

    void setProperty(String name, JsValue value);

    /**
     * Calls a method by name on an object: a property holding a function is called with the
     * arguments; otherwise only hasOwnProperty is known.
     */
    static JsValue invokeDefault(ScriptObject object, JsValue name, ExecutionContext context, List args) {
        String key = name.toText();
        if (object.hasProperty(key)) {
            JsValue property = object.getProperty(key);
            if (property instanceof CallableValue) {
                return ((CallableValue) property).call(context, args);
            }
            throw new IllegalArgumentException(key + " is not a function");
        }
        if ("hasOwnProperty".equals(key)) {
            CommonUtilsKt.checkParamCount(1, "hasOwnProperty", args);
            JsValue property = ((Interpreter) context.interpreter).evaluate(context, (JsValue) args.get(0));
            return object.hasProperty(property.toText()) ? JsValue.TRUE_VALUE : JsValue.FALSE_VALUE;
        }
        throw new IllegalArgumentException("Object has no function " + key);
    }
}
