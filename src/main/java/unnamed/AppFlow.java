package unnamed;

/**
 * Before the total listening time ("total_listen_duration") is read or added to: a total stored
 * by an older version in milliseconds is turned into whole seconds, once (the settings stats row
 * does the same step inline before showing it).
 */
public final class AppFlow {
    private AppFlow() {
    }

    public static void prepareExperiment() {
        PrefsStore prefs = PrefsStore.prefs;
        if (!prefs.getBoolean("total_listen_duration_is_seconds", false)) {
            long stored = prefs.getLong("total_listen_duration", 0L);
            // 125400 ms becomes 125 s; zero or negative totals stay as they are.
            if (stored > 0) {
                prefs.storeLong(stored / 1000, "total_listen_duration");
            }
            prefs.putBoolean("total_listen_duration_is_seconds", true);
        }
    }
}
