/*
 * Holds a prefixed log tag for UnfinishedWorkListener and one hour in milliseconds.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG;
    public static final long ONE_HOUR_MILLIS = 3_600_000L;

    static {
        String tag = "UnfinishedWorkListener";
        TAG = LogTags.tagWithPrefix(tag);
    }
}
