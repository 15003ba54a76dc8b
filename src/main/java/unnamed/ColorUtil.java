package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Range clamping (over kotlin.ranges coerceIn: an empty range throws), list last, and packing of
 * text units (unit type in the high bits, float bits in the low 32).
 */
public final class ColorUtil {
    /** The application context once the flag store has been set up; null before. */
    public static volatile Context appContext;

    private ColorUtil() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Object last(ArrayList list) {
        return CollectionsKt.last(list);
    }

    /** A fresh atomic flag holding initial (atomicfu's atomic(Boolean)). */
    public static java.util.concurrent.atomic.AtomicBoolean newInstance(boolean initial) {
        return new java.util.concurrent.atomic.AtomicBoolean(initial);
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long packTextUnit(long unitType, float value) {
        return pack(unitType, value);
    }

    /** A box node with modifier and alignment holding the nodes its content (composer, changed) emits. */
    public static void box(DrawConfig modifier, Alignment alignment, StyleSpec content, ComposeContext composer, int changed, int defaults) {
        WidgetTree.INSTANCE.container(new EmittableGroup(modifier, alignment), () -> {
            ((kotlin.jvm.functions.Function2) content.block).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Glance's Box: content's nodes in a box, aligned by alignment (top start when null). */
    public static EmittableGroup Surface(a80 modifier, Alignment alignment, StyleSpec content, m9 composer, int changed, int defaults) {
        return BoxLayout.layout(modifier, alignment != null ? alignment : Alignment.ORIGIN, new LayoutScope() { }, content, composer);
    }
}
