package unnamed;

/**
 * Estimates the fixed frame rate of a video from its frame times (media3 FixedFrameRateEstimator):
 * a candidate matcher takes over when the current one loses sync and the candidate syncs.
 */
public final class Estimator {
    public FrameMatcher currentMatcher = new FrameMatcher();
    public FrameMatcher candidateMatcher = new FrameMatcher();
    public boolean candidateMatcherActive;
    public long lastFramePresentationTimeNs = -9223372036854775807L;
    public int framesWithoutSyncCount;

    public final void reset() {
        currentMatcher.reset();
        candidateMatcher.reset();
        candidateMatcherActive = false;
        lastFramePresentationTimeNs = -9223372036854775807L;
        framesWithoutSyncCount = 0;
    }

    public final boolean isSynced() {
        return currentMatcher.isSynced();
    }

    /** Frames per second, or -1 while not synced. */
    public final float getFrameRate() {
        return isSynced() ? (float) (1e9 / currentMatcher.getFrameDurationNs()) : -1f;
    }
}
