package unnamed;

import android.os.Handler;

import java.math.RoundingMode;

/** Static helpers over media3's Util: times, searches, bundle keys, handlers, checksums. */
public final class Util {
    /** The device's API level. */
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;
    /** Device, model, manufacturer and API level, for logs. */
    public static final String deviceInfo = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
    /** An unset index or count (C.INDEX_UNSET). */
    public static final int DEFAULT = -1;

    private Util() {
    }

    public static long msToUs(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return androidx.media3.common.util.Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /**
     * Index of the last stored long at or below value (an exact hit counts), 0 when all are above:
     * media3's binarySearchFloor over a LongArray, inclusive and staying in bounds.
     */
    public static int floorIndex(StateHolder longs, long value) {
        int low = -1;
        int high = longs.count - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (longs.getLong(mid) < value) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        if (high + 1 < longs.count && longs.getLong(high + 1) == value) {
            high++;
        } else if (high == -1) {
            high = 0;
        }
        return high;
    }

    /** {@link #binarySearchFloor(int[], int, boolean, boolean)} under its short name. */
    public static int ll(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** A bundle key: the number in base 36. */
    public static String intToStringMaxRadix(int value) {
        return androidx.media3.common.util.Util.intToStringMaxRadix(value);
    }

    public static String keyOf(int value) {
        return intToStringMaxRadix(value);
    }

    public static String precompute(int value) {
        return intToStringMaxRadix(value);
    }

    public static String fieldKey(int value) {
        return intToStringMaxRadix(value);
    }

    /** A handler on the current looper (or the main one) with the given callback, which may be null. */
    public static Handler createHandlerForLooper(Handler.Callback callback) {
        return androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The MPEG CRC-32 of {@code data[start, end)} starting from {@code initialValue}. */
    public static int checksum(int start, int end, int initialValue, byte[] data) {
        return androidx.media3.common.util.Util.crc32(data, start, end, initialValue);
    }
}
