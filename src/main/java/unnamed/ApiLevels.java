/*
 * Records once, at class load, whether the device runs API level 28 or later.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final boolean IS_AT_LEAST_P;

    static {
        IS_AT_LEAST_P = (Build.VERSION.SDK_INT >= 28);
    }
}
