package unnamed;

import android.os.Build;

/**
 * Abstract only to prevent instantiation. It just holds the flag constant.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31+, otherwise no flag.
    public static final int MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33_554_432 : 0;
}
