package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Partial wake locks tagged for WorkManager and tracked by it. */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock create(Context context, String tag) {
        return androidx.work.impl.utils.WakeLocks.newWakeLock(context, tag);
    }
}
