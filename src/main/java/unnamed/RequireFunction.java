/*
 * Implements a script-level require: the single argument is evaluated to text as a module name,
 * answered from moduleCache when present, otherwise built by the matching Callable in
 * moduleFactories.factories.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends CallableValue {
    public final ProgressSet moduleFactories;
    public final HashMap moduleCache = new HashMap();

    public RequireFunction(ProgressSet progressSet) {
        super("require");
        this.moduleFactories = progressSet;
    }

    @Override // unnamed.CallableValue
    public final JsValue call(ExecutionContext welcomeChatBinding, List list) {
        BinarySearch.checkParamCount(1, "require", list);
        JsValue jsValue = (JsValue) list.get(0);
        String str = ((Interpreter) welcomeChatBinding.interpreter).evaluate(welcomeChatBinding, jsValue).toText();
        HashMap hashMap = this.moduleCache;
        if (hashMap.containsKey(str)) {
            return (JsValue) hashMap.get(str);
        }
        HashMap hashMap2 = (HashMap) this.moduleFactories.factories;
        JsValue jsValue2 = JsValue.UNDEFINED;
        // An unknown name returns JsValue.UNDEFINED; a factory that throws logs a warning and
        // makes the call return null.
        if (hashMap2.containsKey(str)) {
            try {
                jsValue2 = (JsValue) ((Callable) hashMap2.get(str)).call();
            } catch (Exception unused) {
                ErrorUtil.warn("Failed to create API implementation: ".concat(String.valueOf(str)));
                return null;
            }
        }
        // Only CallableValue results are cached, so other values, including UNDEFINED, are looked
        // up or rebuilt again on each call.
        if (jsValue2 instanceof CallableValue) {
            hashMap.put(str, (CallableValue) jsValue2);
        }
        return jsValue2;
    }
}
