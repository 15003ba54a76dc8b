package unnamed;

/** A merge-paths model (Lottie MergePaths): raw mode, and enabled, which when set leaves the result empty. */
public class MergeSpec {
    public final int mode;
    public final boolean enabled;

    public MergeSpec(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
