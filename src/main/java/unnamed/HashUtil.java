package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * R8 outlines of data-class hashCode/toString steps and unboxed-enum ordinals (merged).
 * A hash step is (acc + hash(value)) * factor. An unboxed enum value is its ordinal + 1, 0 is null.
 * Still to come: track (analytics, slice 20).
 */
public final class HashUtil {
    /** An analytics event with one parameter (Analytics.logEvent). */
    public static void logEvent(String key, String value, String event, String action) {
        Analytics.logEvent(key, value, event, action);
    }

    /** The same event as logEvent, under the name ChatActivityCallback calls. */
    public static void trackEvent(String key, String value, String event, String action) {
        logEvent(key, value, event, action);
    }

    /** Null checks of a change operation's applier, slot editor and effect tracker. */
    public static void prepare(Object applier, Object slots, Object effects) {
        Objects.requireNonNull(applier, "applier");
        Objects.requireNonNull(slots, "slots");
        Objects.requireNonNull(effects, "effects");
    }

    public static int mixString(String value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int hashCombine(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int hashWithString(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int combine(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int combineString(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int hashField(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int hashStep(String value, int acc, int factor) {
        return mixString(value, acc, factor);
    }

    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int hashWithInt(int value, int acc, int factor) {
        return mixInt(value, acc, factor);
    }

    public static int combineInt(int value, int acc, int factor) {
        return mixInt(value, acc, factor);
    }

    public static int combineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int toIndex(int value) {
        return ordinalOf(value);
    }

    public static int typeOf(int value) {
        return ordinalOf(value);
    }

    public static int getMergeMode(int value) {
        return ordinalOf(value);
    }

    public static String appendClosing(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendField(StringBuilder builder, int value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** prefix1 + first + prefix2 + second, e.g. "chapter_read_progress_" + book + "_" + chapter. */
    public static String formatKey(int first, String prefix1, int second, String prefix2) {
        return prefix1 + first + prefix2 + second;
    }

    public static String concatInts(int first, String prefix1, int second, String prefix2) {
        return formatKey(first, prefix1, second, prefix2);
    }

    /** The element count places from the end: 1 is the last. */
    public static Object getFromEnd(int count, List list) {
        return list.get(list.size() - count);
    }

    /** The bundle keys of the stripped fields (media3 Util.intToStringMaxRadix). */
    public static void ofInts(int... values) {
        for (int value : values) {
            androidx.media3.common.util.Util.intToStringMaxRadix(value);
        }
    }

    /** Publishes the format built so far as the format of {@code track}. */
    public static void applyFormat(FormatBuilder builder, TrackOutput track) {
        track.format(new LoaderArgs(builder));
    }
}
