/*
 * Records heartbeat days in a private SharedPreferences file whose name is a fixed prefix plus the
 * given name. storeHeartbeat turns a time into a UTC date, removes that date from every other
 * agent's set and adds it to the given agent's set in one commit. collectEntries returns each
 * non-empty set as an entry, and clearEntries erases every key. All three methods are synchronized
 * on the instance, so a store cannot interleave with a collect or a clear.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats kept in shared preferences: one key per user agent holding the set of UTC dates on
 * which a heartbeat was stored. A date is stored under one agent only.
 */
public final class HeartbeatStorage {
    public final SharedPreferences prefs;

    public HeartbeatStorage(Context context, String name) {
        this.prefs = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    public final synchronized void storeHeartbeat(long millis, String agent) {
        // Uses UTC, so millis 0 formats as 1970-01-01 in any device time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(millis));
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                // When this agent already holds the date, the method returns before commit, so
                // nothing is written.
                if (entry.getKey().equals(agent)) {
                    return;
                }
                // Copies the set before editing it, because sets returned by getAll must not be
                // modified.
                Set<String> others = new HashSet<>((Set<String>) entry.getValue());
                others.remove(date);
                editor.putStringSet(entry.getKey(), others);
            }
        }
        // Copied for the same reason; a missing key starts from an empty set.
        Set<String> dates = new HashSet<>(prefs.getStringSet(agent, new HashSet<>()));
        dates.add(date);
        // commit writes synchronously, so the removals and the addition land together.
        editor.putStringSet(agent, dates).commit();
    }

    public final synchronized List<HeartbeatEntry> collectEntries() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Non-Set values and sets emptied by earlier removals are skipped.
            if (entry.getValue() instanceof Set && !((Set) entry.getValue()).isEmpty()) {
                entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return entries;
    }

    public final synchronized void clearEntries() {
        prefs.edit().clear().commit();
    }
}
