/*
 * Value interface with copying, boolean, number and text conversion, named invocation with an
 * ExecutionContext and argument list, and key iteration. It also holds shared constants for
 * undefined, null, both booleans, the empty string, and the continue, break and return signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL = new NullValue();

    ErrorValue CONTINUE_SIGNAL = new ErrorValue("continue");
    ErrorValue BREAK_SIGNAL = new ErrorValue("break");
    ErrorValue RETURN_SIGNAL = new ErrorValue("return");
    BooleanValue TRUE_VALUE = new BooleanValue(true);
    BooleanValue FALSE_VALUE = new BooleanValue(false);
    StringValue EMPTY_STRING = new StringValue("");

    JsValue copy();

    Boolean toBoolean();

    Double toNumber();

    String toText();

    JsValue invoke(String string, ExecutionContext executionContext, ArrayList arrayList);

    Iterator keys();
}
