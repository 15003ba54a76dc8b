package unnamed;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Measurement helpers for screen events: screen parameters, engagement time and fresh screen ids. */
public final class AnalyticsUtils implements EventBundleBuilder {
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

    /**
     * Any event's parameters are a copy of params without the names it cannot carry: a name not in
     * keepNames must have 1 to 40 characters and, unless allowReserved, not start with "_". String
     * values are cut to 100 characters.
     */
    @Override
    public Bundle createEventBundle(String eventName, Bundle params, List<String> keepNames, boolean allowReserved) {
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        for (String name : new ArrayList<>(bundle.keySet())) {
            boolean kept = keepNames != null && keepNames.contains(name);
            if (!kept && (name.isEmpty() || name.length() > 40 || !allowReserved && name.startsWith("_"))) {
                bundle.remove(name);
            } else if (bundle.get(name) instanceof String && bundle.getString(name).length() > 100) {
                bundle.putString(name, bundle.getString(name).substring(0, 100));
            }
        }
        return bundle;
    }

    public long generateId() {
        return nextId.getAndIncrement();
    }
}
