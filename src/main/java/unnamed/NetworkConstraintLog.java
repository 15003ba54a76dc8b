package unnamed;

/** The network-request constraint controller's log tag. */
public final class NetworkConstraintLog {
    public static final String TAG = LogTags.tagWithPrefix("NetworkRequestConstraintController");

    private NetworkConstraintLog() {
    }
}
