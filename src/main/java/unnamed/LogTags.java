package unnamed;

import androidx.work.Logger;

/** WorkManager log tags and the logger WorkManager was configured with. */
public final class LogTags {
    private LogTags() {
    }

    public static Logger get() {
        return Logger.get();
    }

    public static WorkLogger logger() {
        return WorkLogger.get();
    }

    /** "WM-" + tag, cut to the 23 characters older Android log tags allow. */
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
