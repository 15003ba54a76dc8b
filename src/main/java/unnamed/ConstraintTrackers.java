package unnamed;

/** The constraint trackers' log tag. */
public final class ConstraintTrackers {
    public static final String TAG = LogTags.tagWithPrefix("ConstraintTracker");

    private ConstraintTrackers() {
    }
}
