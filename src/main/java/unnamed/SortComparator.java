package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Array.sort's order: undefined goes last; without a comparator values compare as text, else by
 * the sign of the comparator's result.
 */
public final class SortComparator implements Comparator {
    public final CallableValue comparator;
    public final ExecutionContext context;

    public SortComparator(CallableValue comparator, ExecutionContext context) {
        this.comparator = comparator;
        this.context = context;
    }

    @Override
    public int compare(Object a, Object b) {
        JsValue left = (JsValue) a;
        JsValue right = (JsValue) b;
        if (left instanceof UndefinedValue) {
            return right instanceof UndefinedValue ? 0 : 1;
        }
        if (right instanceof UndefinedValue) {
            return -1;
        }
        if (comparator == null) {
            return left.toText().compareTo(right.toText());
        }
        JsValue result = comparator.call(context, Arrays.asList(left, right));
        return (int) Math.signum(result.toNumber());
    }
}
