package unnamed;

import androidx.media3.common.util.Util;

/** Bundle keys for media3 fields (Util.intToStringMaxRadix). */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String keyOf(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
