/*
 * Holds one prefixed log tag in a class that cannot be instantiated.
 */
package unnamed;

/** WorkerFactory's log tag. */
public final class WorkerFactoryLog {
    public static final String TAG = LogTags.tagWithPrefix("WorkerFactory");

    private WorkerFactoryLog() {
    }
}
