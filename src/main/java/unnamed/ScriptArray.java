/*
 * Models a script-language array as a sparse map from index to value, plus a separate map of named
 * properties. The length is always the largest stored index plus one, so each mutator takes care
 * over the last key. Missing keys are holes that read back as UNDEFINED. invoke() dispatches array
 * method names and evaluates the unevaluated argument expressions through the context's
 * interpreter. It builds or changes arrays with setElement, getElement and removeAt, and names
 * outside its list go to ScriptObject.invokeDefault.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ScriptArray implements Iterable, JsValue, ScriptObject {
    /**
     * Sparse element storage in which a missing key is a hole. Because the keys are sorted,
     * lastKey() defines the length and iteration runs in ascending index order.
     */
    public final TreeMap<Integer, JsValue> elements = new TreeMap<>();
    /**
     * Named properties other than length, which getProperty computes and never stores here.
     */
    public final TreeMap<String, JsValue> properties = new TreeMap<>();

    /**
     * Places each list item at its own position, so a null item leaves a hole and a null list
     * gives an empty array. Items are cast to JsValue, and setElement's index limit applies.
     */
    public ScriptArray(List elements) {
        this();
        if (elements != null) {
            for (int i = 0; i < elements.size(); i++) {
                setElement(i, (JsValue) elements.get(i));
            }
        }
    }

    @Override
    public final void setProperty(String name, JsValue value) {
        // A null value deletes the name, so later reads fall back to UNDEFINED.
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    /**
     * Writes the separator before every element and then strips the first one. Holes, undefined
     * and null elements add nothing. For [1, hole, 3] with "," the text is ",1,,3" and the result
     * is "1,,3".
     */
    public final String joinElements(String separator) {
        StringBuilder text = new StringBuilder();
        if (!elements.isEmpty()) {
            for (int i = 0; i < getLength(); i++) {
                JsValue element = getElement(i);
                String separatorFinal = (separator == null) ? "" : separator;
                text.append(separatorFinal);
                if (!(element instanceof UndefinedValue) && !(element instanceof NullValue)) {
                    text.append(element.toText());
                }
            }
            // With a null separator nothing was written, so nothing is removed.
            text.delete(0, separator != null ? separator.length() : 0);
        }
        return text.toString();
    }

    @Override
    public final JsValue getProperty(String name) {
        if ("length".equals(name)) {
            // length is computed on each read from the last stored index, so it is never kept in
            // properties.
            return new NumberValue((double) getLength());
        } else if (hasProperty(name)) {
            JsValue property = properties.get(name);
            return property != null ? property : JsValue.UNDEFINED;
        } else {
            return JsValue.UNDEFINED;
        }
    }

    // Removes the element at the index and shifts the following elements down by one.
    public final void removeAt(int index) {
        // lastKey() needs at least one stored element, and pop, shift and splice call this only on
        // a non-empty array. An index outside 0..lastKey leaves the array unchanged.
        int maxIndex = elements.lastKey();
        if (index > maxIndex || index < 0) {
            return;
        }
        elements.remove(index);
        if (index == maxIndex) {
            // When the last entry is removed and the slot below it is a hole, UNDEFINED is stored
            // there so the length drops by exactly one. For keys {0, 3}, removeAt(3) stores
            // UNDEFINED at 2, giving length 3 rather than 1.
            if (!elements.containsKey(--index)) {
                if (index >= 0) {
                    elements.put(index, JsValue.UNDEFINED);
                }
            }
        } else {
            // The bound is re-read on each pass as keys move down. Each present entry moves from j
            // to j - 1, so holes after the index shift down too. For keys {0, 1, 3}, removeAt(0)
            // leaves keys {0, 2} and length 3.
            for (int j = index; j <= elements.lastKey(); j++) {
                JsValue element = elements.get(j);
                if (element != null) {
                    elements.put(j - 1, element);
                    elements.remove(j);
                }
            }
        }
    }

    /**
     * Throws for indices outside 0..lastKey, so callers first bound the index by the length.
     * Inside that range it tells a stored value from a hole.
     */
    public final boolean hasElement(int index) {
        if (index < 0 || index > elements.lastKey()) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        return elements.containsKey(index);
    }

    public final void setElement(int index, JsValue value) {
        // An index above 32468 is reported through Assertions.argumentError and nothing is stored.
        if (index > 32468) {
            Assertions.argumentError("Array too large");
            return;
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        // A null value deletes the key. This makes a hole, or shortens the length when the key was
        // the last one.
        if (value == null) {
            elements.remove(index);
        } else {
            elements.put(index, value);
        }
    }

    @Override
    public final Double toNumber() {
        if (elements.size() == 1) {
            return getElement(0).toNumber();
        }
        if (elements.size() > 0) {
            return Double.NaN;
        }
        return 0.0;
    }

    /**
     * An index below the length returns the stored value, or UNDEFINED for a hole. An index at or
     * past the length goes to Assertions.rangeError instead, and a negative index reaches
     * hasElement, which throws.
     */
    public final JsValue getElement(int index) {
        if (index < getLength()) {
            if (hasElement(index)) {
                JsValue element = elements.get(index);
                if (element != null) {
                    return element;
                }
            }
            return JsValue.UNDEFINED;
        }
        Assertions.rangeError("Attempting to get element outside of current array");
        return null;
    }

    public final int getLength() {
        // Holes inside the range still count, so keys {0, 4} give length 5.
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    /**
     * Yields only stored indices in ascending order, so callers that iterate with it skip holes.
     */
    public final Iterator<Integer> indexIterator() {
        return elements.keySet().iterator();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares lengths first, then each index through getElement, so a hole equals a stored
        // UNDEFINED at the same index. Named properties take no part in the comparison.
        if (!(other instanceof ScriptArray) || getLength() != ((ScriptArray) other).getLength()) {
            return false;
        }
        if (elements.isEmpty()) {
            return ((ScriptArray) other).elements.isEmpty();
        }
        for (int i = 0; i <= elements.lastKey(); i++) {
            if (!getElement(i).equals(((ScriptArray) other).getElement(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // toList() also turns holes into UNDEFINED, so hashing sees the same element view that
        // equals compares.
        return toList().hashCode() * 31;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayValueIterator(2, this);
    }

    @Override
    public final JsValue invoke(String functionName, ExecutionContext context, ArrayList params) {
        // Any name outside this list is handed to ScriptObject.invokeDefault. Arguments arrive as
        // unevaluated expressions, and each branch below evaluates, through context.interpreter,
        // only the ones it uses.
        if (!"concat".equals(functionName) && !"every".equals(functionName) && !"filter".equals(functionName) && !"forEach".equals(functionName) && !"indexOf".equals(functionName) && !"join".equals(functionName) && !"lastIndexOf".equals(functionName) && !"map".equals(functionName) && !"pop".equals(functionName) && !"push".equals(functionName) && !"reduce".equals(functionName) && !"reduceRight".equals(functionName) && !"reverse".equals(functionName) && !"shift".equals(functionName) && !"slice".equals(functionName) && !"some".equals(functionName) && !"sort".equals(functionName) && !"splice".equals(functionName) && !"toString".equals(functionName) && !"unshift".equals(functionName)) {
            return ScriptObject.invokeDefault(this, new StringValue(functionName), context, params);
        }
        // Dispatches on the hash code of the name, and each case confirms the name with equals
        // before acting.
        switch (functionName.hashCode()) {
            case -1776922004:
                if (functionName.equals("toString")) {
                    CommonUtilsKt.checkParamCount(0, "toString", params);
                    // Gives the same text as toText(): the elements joined by commas, with holes
                    // and null or undefined elements as empty strings.
                    CharSequence joined = joinElements(",");
                    return new StringValue(joined.toString());
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -1354795244:
                if (functionName.equals("concat")) {
                    // Works on a copy, so this array is not modified. Arguments are evaluated in
                    // order, and an ErrorValue aborts through Assertions.argumentError.
                    ScriptArray array = (ScriptArray) copy();
                    if (!params.isEmpty()) {
                        for (Object param : params) {
                            JsValue result = ((Interpreter) context.interpreter).evaluate(context, (JsValue) param);
                            if (result instanceof ErrorValue) {
                                Assertions.argumentError("Failed evaluation of arguments");
                                return null;
                            }
                            int length = array.getLength();
                            // An array argument keeps its holes, offset by the current length, and
                            // any other value is appended as one element. For [1, 2].concat([3,
                            // hole, 5], 6), keys 0 and 2 land at 2 and 4, then 6 goes to 5.
                            if (result instanceof ScriptArray) {
                                ScriptArray resultArray = (ScriptArray) result;
                                for (Iterator iterator = resultArray.indexIterator(); iterator.hasNext(); ) {
                                    int index = ((Number) iterator.next()).intValue();
                                    array.setElement(index + length, resultArray.getElement(index));
                                }
                            } else {
                                array.setElement(length, result);
                            }
                        }
                    }
                    return array;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -1274492040:
                if (functionName.equals("filter")) {
                    CommonUtilsKt.checkParamCount(1, "filter", params);
                    JsValue callback = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    if (!(callback instanceof ClosureValue)) {
                        Assertions.evaluationError("Callback should be a method");
                        return null;
                    }
                    // An empty array returns a new empty array without calling the callback.
                    if (elements.size() == 0) {
                        return new ScriptArray();
                    }
                    // The copy is taken before the callback runs, so the values picked below are
                    // the ones from before any change the callback makes.
                    ScriptArray filter = (ScriptArray) copy();
                    ScriptArray filtered = ArrayHelpers.applyCallback(this, context, (ClosureValue) callback, null, true);
                    ScriptArray newArray = new ScriptArray();
                    // The keys of the array from ArrayHelpers.applyCallback are read as the
                    // indices to keep, in ascending order. The kept values are packed without
                    // holes.
                    for (Iterator iterator = filtered.indexIterator(); iterator.hasNext(); ) {
                        int index = ((Number) iterator.next()).intValue();
                        JsValue element = filter.getElement(index);
                        newArray.setElement(newArray.getLength(), element);
                    }
                    return newArray;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -934873754:
                if (functionName.equals("reduce")) {
                    return ArrayHelpers.reduce(this, context, params, true);
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -895859076:
                if (functionName.equals("splice")) {
                    if (params.isEmpty()) {
                        return new ScriptArray();
                    }
                    Interpreter interpreter = (Interpreter) context.interpreter;
                    int index = (int) CommonUtilsKt.truncateDouble(interpreter.evaluate(context, (JsValue) params.get(0)).toNumber());
                    // A negative start counts back from the end and is clamped to 0, and a start
                    // past the end is clamped to the length. With length 5, -2 gives 3, -9 gives 0
                    // and 7 gives 5.
                    if (index < 0) {
                        index = Math.max(0, getLength() + index);
                    } else if (index > getLength()) {
                        index = getLength();
                    }
                    // This is the length before any removal, and it bounds the deletion loop.
                    int length = getLength();
                    ScriptArray out = new ScriptArray();
                    if (params.size() > 1) {
                        JsValue paramType = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(1));
                        // A negative delete count is treated as 0.
                        int paramCount = Math.max(0, (int) CommonUtilsKt.truncateDouble(paramType.toNumber().doubleValue()));
                        if (paramCount > 0) {
                            // Removes min(length, index + count) - index elements. Each pass reads
                            // and removes at the same index because removeAt shifts the rest down.
                            // [a, b, c, d, e] with splice(1, 2) returns [b, c] and leaves [a, d,
                            // e].
                            for (int i = index; i < Math.min(length, index + paramCount); i++) {
                                JsValue element = getElement(index);
                                out.setElement(out.getLength(), element);
                                removeAt(index);
                            }
                        }
                        if (params.size() > 2) {
                            for (int i = 2; i < params.size(); i++) {
                                JsValue element = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(i));
                                if (element instanceof ErrorValue) {
                                    Assertions.evaluationError("Failed to parse elements to add");
                                    return null;
                                }
                                // Each new item goes one slot after the previous one, starting at
                                // the splice index.
                                int elemIndex = (index + i) - 2;
                                if (elemIndex < 0) {
                                    throw new IllegalArgumentException("Invalid value index: " + elemIndex);
                                }
                                if (elemIndex >= getLength()) {
                                    setElement(elemIndex, element);
                                } else {
                                    // Present entries from the last key down to the insert index
                                    // move up by one. They move top first, so none is overwritten
                                    // before it moves. Continuing the example, inserting x and y
                                    // at 1 and 2 gives [a, x, y, d, e].
                                    for (int j = elements.lastKey(); j >= elemIndex; j--) {
                                        JsValue item = elements.get(j);
                                        if (item != null) {
                                            setElement(j + 1, item);
                                            elements.remove(j);
                                        }
                                    }
                                    setElement(elemIndex, element);
                                }
                            }
                        }
                    } else {
                        // With only a start, everything from there to the end goes into the
                        // result, and setElement with null deletes each key. [a, b, c].splice(1)
                        // returns [b, c] and leaves [a].
                        for (int i = index; i < length; i++) {
                            JsValue element = getElement(i);
                            out.setElement(out.getLength(), element);
                            setElement(i, null);
                        }
                    }
                    return out;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -678635926:
                if (functionName.equals("forEach")) {
                    CommonUtilsKt.checkParamCount(1, "forEach", params);
                    JsValue callback = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    if (callback instanceof ClosureValue) {
                        // An empty array returns UNDEFINED at once. Otherwise
                        // ArrayHelpers.applyCallback runs the callback and its result is
                        // discarded.
                        if (elements.size() == 0) {
                            return JsValue.UNDEFINED;
                        }
                        ArrayHelpers.applyCallback(this, context, (ClosureValue) callback, null, null);
                        return JsValue.UNDEFINED;
                    }
                    Assertions.evaluationError("Callback should be a method");
                    return null;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -467511597:
                if (functionName.equals("lastIndexOf")) {
                    CommonUtilsKt.checkMaxParams("lastIndexOf", 2, params);
                    JsValue toFind = !params.isEmpty() ? ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0)) : JsValue.UNDEFINED;
                    // The search starts at the last index by default. A NaN start also means the
                    // last index, and a negative start counts back from the end: with length 4, -1
                    // gives 3 and -6 gives -2.
                    double startIndex = getLength() - 1;
                    if (params.size() > 1) {
                        JsValue startIdx = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(1));
                        startIndex = Double.isNaN(startIdx.toNumber().doubleValue()) ? getLength() - 1 : CommonUtilsKt.truncateDouble(startIdx.toNumber());
                        if (startIndex < 0.0d) {
                            startIndex += (double) getLength();
                        }
                    }
                    // A start still below zero, which includes every case on an empty array,
                    // returns -1 before hasElement could be called.
                    if (startIndex < 0.0d) {
                        return new NumberValue(-1.0d);
                    } else {
                        // A start past the end is lowered to the last index. Holes are skipped,
                        // and elements match through CommonUtilsKt.isSameValue.
                        for (int i = (int) Math.min((double) getLength() - 1, startIndex); i >= 0; i--) {
                            if (hasElement(i) && CommonUtilsKt.isSameValue(getElement(i), toFind)) {
                                return new NumberValue((double) i);
                            }
                        }
                        return new NumberValue(-1.0d);
                    }
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case -277637751:
                if (functionName.equals("unshift")) {
                    // All arguments are evaluated before the array is touched, so an ErrorValue
                    // aborts with the array unchanged.
                    if (!params.isEmpty()) {
                        ScriptArray toPrepend = new ScriptArray();
                        for (Object param : params) {
                            JsValue element = ((Interpreter) context.interpreter).evaluate(context, (JsValue) param);
                            if (element instanceof ErrorValue) {
                                Assertions.argumentError("Argument evaluation failed");
                                return null;
                            }
                            toPrepend.setElement(toPrepend.getLength(), element);
                        }
                        int previousLength = toPrepend.getLength();
                        // Existing entries move up by the number of new items and keep their
                        // holes, and then the array is rebuilt from the combined map. [a,
                        // b].unshift(x, y) gives [x, y, a, b] and returns 4.
                        for (Iterator iterator = indexIterator(); iterator.hasNext(); ) {
                            int index = ((Number) iterator.next()).intValue();
                            toPrepend.setElement(index + previousLength, getElement(index));
                        }
                        elements.clear();
                        for (Iterator iterator2 = toPrepend.indexIterator(); iterator2.hasNext(); ) {
                            int index2 = ((Number) iterator2.next()).intValue();
                            setElement(index2, toPrepend.getElement(index2));
                        }
                    }
                    // Returns the new length, or the unchanged length when there are no arguments.
                    return new NumberValue((double) getLength());
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 107868:
                if (functionName.equals("map")) {
                    CommonUtilsKt.checkParamCount(1, "map", params);
                    JsValue callback = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    if (callback instanceof ClosureValue) {
                        // An empty array gives a new empty array. Otherwise the array from
                        // ArrayHelpers.applyCallback is returned as the mapped result.
                        if (getLength() == 0) {
                            return new ScriptArray();
                        }
                        ScriptArray mapped = ArrayHelpers.applyCallback(this, context, (ClosureValue) callback, null, null);
                        return mapped;
                    }
                    Assertions.evaluationError("Callback should be a method");
                    return null;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 111185:
                if (functionName.equals("pop")) {
                    CommonUtilsKt.checkParamCount(0, "pop", params);
                    switch (getLength()) {
                        case 0:
                            return JsValue.UNDEFINED;
                        default:
                            // Reads the last value first. removeAt then shortens the length by one
                            // even when a hole sits below the last entry, so [a, hole, c].pop()
                            // returns c and leaves [a, undefined].
                            JsValue element = getElement(getLength() - 1);
                            removeAt(getLength() - 1);
                            return element;
                    }
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 3267882:
                if (functionName.equals("join")) {
                    CommonUtilsKt.checkMaxParams("join", 1, params);
                    // An empty array joins to the empty string without evaluating any argument.
                    if (getLength() == 0) {
                        return JsValue.EMPTY_STRING;
                    }
                    String delimiter = ",";
                    if (!params.isEmpty()) {
                        JsValue delimiterVal = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                        // A null or undefined delimiter joins with no separator, and any other
                        // value is used in its text form.
                        delimiter = (delimiterVal instanceof NullValue) || (delimiterVal instanceof UndefinedValue) ? "" : delimiterVal.toText();
                    }
                    return new StringValue(joinElements(delimiter));
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 3452698:
                if (functionName.equals("push")) {
                    if (!params.isEmpty()) {
                        for (Object param : params) {
                            JsValue element = ((Interpreter) context.interpreter).evaluate(context, (JsValue) param);
                            // Each evaluated argument is appended at the current length, so the
                            // arguments keep their order.
                            setElement(getLength(), element);
                        }
                    }
                    return new NumberValue((double) getLength());
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 3536116:
                if (functionName.equals("some")) {
                    CommonUtilsKt.checkParamCount(1, "some", params);
                    JsValue callback = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    // This check accepts any CallableValue, where filter, forEach, map and every
                    // require a ClosureValue.
                    if (!(callback instanceof CallableValue)) {
                        Assertions.evaluationError("Callback should be a method");
                        return null;
                    }
                    if (getLength() == 0) {
                        return JsValue.FALSE_VALUE;
                    }
                    // Visits stored indices in ascending order, so the callback never sees a hole.
                    // It gets the element, its index and this array, and the first truthy result
                    // stops the scan.
                    for (Iterator iterator = indexIterator(); iterator.hasNext(); ) {
                        int index = ((Number) iterator.next()).intValue();
                        if (hasElement(index)) {
                            JsValue result = ((CallableValue) callback).call(context, Arrays.asList(new JsValue[]{getElement(index), new NumberValue((double) index), this}));
                            if (result.toBoolean()) {
                                return JsValue.TRUE_VALUE;
                            }
                        }
                    }
                    return JsValue.FALSE_VALUE;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 3536286:
                if (functionName.equals("sort")) {
                    CommonUtilsKt.checkMaxParams("sort", 1, params);
                    // With fewer than two elements the array is returned unchanged.
                    if (getLength() >= 2) {
                        CallableValue callback = null;
                        // toList() turns holes into UNDEFINED values, so the array has no holes
                        // after the rewrite below. When no argument is given, SortComparator
                        // receives a null callback.
                        List sorted = toList();
                        if (!params.isEmpty()) {
                            JsValue callbackVal = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                            if (!(callbackVal instanceof CallableValue)) {
                                Assertions.evaluationError("Comparator should be a method");
                                return null;
                            }
                            callback = (CallableValue) callbackVal;
                        }
                        Collections.sort(sorted, new SortComparator(callback, context));
                        // The entries are cleared and rewritten from index 0 in sorted order, and
                        // the array itself is returned.
                        elements.clear();
                        int newIndex = 0;
                        for (Object value : sorted) {
                            setElement(newIndex, (JsValue) value);
                            newIndex++;
                        }
                    }
                    return this;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 96891675:
                if (functionName.equals("every")) {
                    CommonUtilsKt.checkParamCount(1, "every", params);
                    JsValue callback = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    if (!(callback instanceof ClosureValue)) {
                        Assertions.evaluationError("Callback should be a method");
                        return null;
                    }
                    if (getLength() == 0) {
                        return JsValue.TRUE_VALUE;
                    }
                    // The result is true only when the array from ArrayHelpers.applyCallback is as
                    // long as this array. An empty array is true without any call.
                    if (ArrayHelpers.applyCallback(this, context, (ClosureValue) callback, false, true).getLength() != getLength()) {
                        return JsValue.FALSE_VALUE;
                    }
                    return JsValue.TRUE_VALUE;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 109407362:
                if (functionName.equals("shift")) {
                    CommonUtilsKt.checkParamCount(0, "shift", params);
                    switch (getLength()) {
                        case 0:
                            return JsValue.UNDEFINED;
                        default:
                            // removeAt(0) moves every later entry down one index.
                            JsValue element = getElement(0);
                            removeAt(0);
                            return element;
                    }
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 109526418:
                if (functionName.equals("slice")) {
                    CommonUtilsKt.checkMaxParams("slice", 2, params);
                    if (params.isEmpty()) {
                        // With no arguments the result is a copy of the whole array.
                        return copy();
                    }
                    double endPos = getLength();
                    JsValue startValue = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0));
                    double startPos = CommonUtilsKt.truncateDouble(startValue.toNumber());
                    // Start and end are clamped as in splice: negative values count back from the
                    // end, down to 0, and values past the end become the length. With length 5,
                    // slice(-3, 4) covers indices 2 and 3.
                    startPos = startPos < 0.0d ? Math.max(startPos + endPos, 0.0d) : Math.min(startPos, endPos);
                    if (params.size() == 2) {
                        JsValue endValue = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(1));
                        double endArg = CommonUtilsKt.truncateDouble(endValue.toNumber());
                        endPos = endArg < 0.0d ? Math.max(endPos + endArg, 0.0d) : Math.min(endPos, endArg);
                    }
                    ScriptArray sliced = new ScriptArray();
                    // getElement fills holes in the range with UNDEFINED. A start at or past the
                    // end gives an empty array.
                    for (int i = (int) startPos; i < endPos; i++) {
                        JsValue element = getElement(i);
                        sliced.setElement(sliced.getLength(), element);
                    }
                    return sliced;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 965561430:
                if (functionName.equals("reduceRight")) {
                    return ArrayHelpers.reduce(this, context, params, false);
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 1099846370:
                if (functionName.equals("reverse")) {
                    CommonUtilsKt.checkParamCount(0, "reverse", params);
                    int length = getLength();
                    if (length == 0) {
                        return this;
                    }
                    // Mirror pairs are swapped in place, and an odd middle element stays where it
                    // is. A hole at either index of a pair moves to the other index.
                    for (int i = 0; i < length / 2; i++) {
                        int mirrorIndex = (length - 1) - i;
                        JsValue element = elements.get(i);
                        JsValue mirror = elements.get(mirrorIndex);
                        if (element != null || mirror != null) {
                            setElement(i, mirror);
                            // When the element is a hole and its mirror is the last index,
                            // UNDEFINED is stored instead of deleting the key, so the length does
                            // not shrink. [hole, b, c] becomes [c, b, undefined] and keeps length
                            // 3.
                            setElement(mirrorIndex, element == null && mirrorIndex == length - 1 ? JsValue.UNDEFINED : element);
                        }
                    }
                    return this;
                }
                Assertions.evaluationError("Command not supported");
                return null;
            case 1943291465:
                if (functionName.equals("indexOf")) {
                    CommonUtilsKt.checkMaxParams("indexOf", 2, params);
                    JsValue toFind = !params.isEmpty() ? ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(0)) : JsValue.UNDEFINED;
                    double startIndex = 0.0d;
                    if (params.size() > 1) {
                        JsValue startIdx = ((Interpreter) context.interpreter).evaluate(context, (JsValue) params.get(1));
                        double pos = CommonUtilsKt.truncateDouble(startIdx.toNumber());
                        if (pos >= getLength()) {
                            return new NumberValue(-1.0d);
                        }
                        // A start at or past the length has already returned -1. A negative start
                        // counts back from the end and may stay negative, which then allows every
                        // index: with length 5, -2 gives 3 and -9 gives -4.
                        startIndex = pos < 0.0d ? getLength() + pos : pos;
                    }
                    // Only stored indices are visited, so a hole never matches, even in a search
                    // for UNDEFINED.
                    for (Iterator iterator = indexIterator(); iterator.hasNext(); ) {
                        int index = ((Number) iterator.next()).intValue();
                        if (!(index < startIndex) && CommonUtilsKt.isSameValue(getElement(index), toFind)) {
                            return new NumberValue((double) index);
                        }
                    }
                    return new NumberValue(-1.0d);
                }
                Assertions.evaluationError("Command not supported");
                return null;
            default:
                Assertions.evaluationError("Command not supported");
                return null;
        }
    }

    public final List toList() {
        // Builds a dense list with one entry per index up to the length, using UNDEFINED for each
        // hole.
        List list = new ArrayList(getLength());
        for (int i = 0; i < getLength(); i++) {
            list.add(getElement(i));
        }
        return list;
    }

    @Override
    public final JsValue copy() {
        ScriptArray copied = new ScriptArray();
        // ScriptObject elements are shared by reference, and other values are copied with their
        // own copy(). Only stored keys are visited, so holes stay holes.
        for (Map.Entry entry : elements.entrySet()) {
            if (entry.getValue() instanceof ScriptObject) {
                copied.elements.put((Integer) entry.getKey(), (JsValue) entry.getValue());
            } else {
                copied.elements.put((Integer) entry.getKey(), ((JsValue) entry.getValue()).copy());
            }
        }
        return copied;
    }

    @Override
    public final String toText() {
        return joinElements(",");
    }

    @Override
    public final Boolean toBoolean() {
        // An array is truthy even when it is empty.
        return true;
    }

    @Override
    public final boolean hasProperty(String name) {
        // length always counts as present, and other names are looked up in the named properties.
        return "length".equals(name) || properties.containsKey(name);
    }

    @Override
    public final Iterator keys() {
        // Combines the element index iterator and the property name iterator in one
        // PropertyIterator.
        return new PropertyIterator(this, elements.keySet().iterator(), properties.keySet().iterator());
    }

    @Override
    public final String toString() {
        return joinElements(",");
    }

    public ScriptArray() {}
}
