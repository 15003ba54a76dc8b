/*
 * A stateless static wrapper that forwards a receiver registration to AndroidX.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

/**
 * ContextCompat.registerReceiver with the export flags on every API level.
 */
public final class ReceiverCompat {
    /**
     * Private, so the class is never instantiated.
     */
    private ReceiverCompat() {
    }

    /**
     * Returns ContextCompat's result: the first sticky Intent matching the filter, or null when
     * there is none.
     */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
