package unnamed;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/** Measurement helpers for screen events: screen parameters, engagement time and fresh screen ids. */
public final class AnalyticsUtils {
    /** Ids count up from a random start, so two runs of the app do not hand out the same ids. */
    private final AtomicLong nextId = new AtomicLong(new SecureRandom().nextLong());

    /**
     * Puts the screen's name (_sn), class (_sc) and id (_si) into the bundle. A bundle that already
     * names a class keeps its values unless override is set; a null entry with override set
     * removes the three.
     */
    public static void putScreenParams(TimedEntry entry, Bundle bundle, boolean override) {
        if (bundle == null) {
            return;
        }
        if (entry != null && (override || !bundle.containsKey("_sc"))) {
            putOrRemove(bundle, "_sn", entry.key);
            putOrRemove(bundle, "_sc", entry.label);
            bundle.putLong("_si", entry.timeMillis);
        } else if (entry == null && override) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    private static void putOrRemove(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        } else {
            bundle.remove(key);
        }
    }

    /** Adds the engagement time to any already in the bundle (_et). */
    public void addEngagementTime(Bundle bundle, long millis) {
        bundle.putLong("_et", bundle.getLong("_et") + millis);
    }

    public long generateId() {
        return nextId.getAndIncrement();
    }
}
