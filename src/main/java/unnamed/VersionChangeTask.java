package unnamed;

/**
 * Posted 200 ms after a version tap (kind 1): hands the chosen version id to the picker's listener
 * and closes the picker.
 */
public final class VersionChangeTask implements Runnable {
    public final VersionSelectFragment fragment;
    public final int kind;
    public final String versionId;

    public VersionChangeTask(VersionSelectFragment fragment, int kind, String versionId) {
        this.fragment = fragment;
        this.kind = kind;
        this.versionId = versionId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                fragment.pendingRunnable = null;
                fragment.onVersionSelected.invoke(versionId);
                fragment.dismiss(true, false);
                return;
            default:
                throw new IllegalStateException("VersionChangeTask kind " + kind);
        }
    }
}
