/*
 * Static helpers that build strings from an int plus a prefix or suffix, fold a boolean into a
 * running int hash, and turn small unboxed int codes into a name or a view change. Several methods
 * only delegate: joinAround, buildMessage and buildStepKey call format, hashCombine and
 * addBooleanHash call combine, and appendToString calls appendAndBuild, so changing one of those
 * three changes every alias that calls it.
 */
package unnamed;

import android.view.View;
import java.util.Iterator;

/** R8 outlines of string building and hash steps (merged). */
public final class StringUtils2 {
    public static String format(int value, String prefix, String suffix) {
        // String concatenation writes a null prefix or suffix as the text "null"; for example
        // format(3, "a", "b") gives "a3b".
        return prefix + value + suffix;
    }

    public static String joinAround(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String buildStepKey(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static StringBuilder formatMessage(int value, String prefix, String suffix) {
        // Unlike format, this hands back the builder itself so the caller can keep appending; a
        // null prefix makes the StringBuilder constructor throw instead of writing "null".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String numbered(int value, String prefix) {
        return prefix + value;
    }

    public static String joinPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String suffix) {
        // The number comes first here, so concat(5, "px") gives "5px".
        return value + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        // The caller's builder is changed in place, so anything that later reads that builder also
        // sees value and end.
        return builder.append(value).append(end).toString();
    }

    public static String appendToString(StringBuilder builder, String value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static int combine(int acc, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combine(0, 31, true) is 1231
        // * 31 = 38161; an int overflow wraps without error.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashCombine(int acc, int factor, boolean value) {
        return combine(acc, factor, value);
    }

    public static int addBooleanHash(int acc, int factor, boolean value) {
        return combine(acc, factor, value);
    }

    /** WorkManager's NetworkType name for its unboxed value (ordinal + 1, 0 is null). */
    public static String networkTypeName(int value) {
        // Any code outside 1 to 6, including 0, gives the text "null" rather than throwing.
        switch (value) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    /**
     * The element of a collection whose element type is never instantiated: reading it can only
     * fail, as R8's "throw null" does.
     */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        // The iterator is advanced before the exception object is made, and the exception is
        // returned, not thrown, so the caller decides whether to throw it.
        iterator.next();
        return new NullPointerException();
    }

    /**
     * Applies a fragment operation's final state (SpecialEffectsController.Operation.State, unboxed:
     * 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE) to its view.
     */
    public static void applyState(View view, int state) {
        switch (state) {
            case 1:
                // For state 1, a view whose parent is not a ViewGroup, such as one with no parent,
                // is left as it is.
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case 2: view.setVisibility(View.VISIBLE); break;
            case 3: view.setVisibility(View.GONE); break;
            case 4: view.setVisibility(View.INVISIBLE); break;
            // Any state other than 1 to 4 throws NullPointerException.
            default: throw new NullPointerException();
        }
    }
}
