/*
 * Tracks whether presentation times keep to the gap between the first two frames: callers feed
 * each time in order to onNextFrame, then read isSynced and getFrameDurationNs, and reset zeroes
 * the counters so the next time fed becomes a new reference.
 */
package unnamed;

/**
 * Checks whether frame times follow a fixed frame duration (media3 FixedFrameRateEstimator
 * Matcher): synced once more than 15 frames came in and none of the last 15 durations was off by
 * more than 1 ms.
 */
public final class FrameMatcher {
    public long firstFramePresentationTimeNs;
    public long lastFramePresentationTimeNs;
    public long frameDurationNs;
    public long frameCount;
    public long matchingFrameCount;
    public long matchingFrameDurationSumNs;
    public int recentFrameOutlierCount;
    public final boolean[] recentFrameOutlierFlags = new boolean[15];

    public final void reset() {
        frameCount = 0;
        matchingFrameCount = 0;
        matchingFrameDurationSumNs = 0;
        recentFrameOutlierCount = 0;
        java.util.Arrays.fill(recentFrameOutlierFlags, false);
    }

    public final boolean isSynced() {
        return frameCount > 15 && recentFrameOutlierCount == 0;
    }

    public final void onNextFrame(long framePresentationTimeNs) {
        if (frameCount == 0) {
            firstFramePresentationTimeNs = framePresentationTimeNs;
        } else if (frameCount == 1) {
            frameDurationNs = framePresentationTimeNs - firstFramePresentationTimeNs;
            matchingFrameDurationSumNs = frameDurationNs;
            matchingFrameCount = 1;
        } else {
            long lastFrameDurationNs = framePresentationTimeNs - lastFramePresentationTimeNs;
            // A flag slot is reused every 15 frames, so the outlier count covers only the latest
            // 15 durations.
            int slot = (int) (frameCount % 15);
            // Tolerance is 1,000,000 ns against the duration fixed at the second frame: with
            // 33,333,333 ns frames a 34,000,000 ns gap matches, but 34,500,000 does not.
            if (Math.abs(lastFrameDurationNs - frameDurationNs) <= 1000000) {
                matchingFrameCount++;
                matchingFrameDurationSumNs += lastFrameDurationNs;
                if (recentFrameOutlierFlags[slot]) {
                    recentFrameOutlierFlags[slot] = false;
                    recentFrameOutlierCount--;
                }
            } else if (!recentFrameOutlierFlags[slot]) {
                recentFrameOutlierFlags[slot] = true;
                recentFrameOutlierCount++;
            }
        }
        frameCount++;
        lastFramePresentationTimeNs = framePresentationTimeNs;
    }

    public final long getFrameDurationNs() {
        // Frames at 0, 33,333,333 and 66,666,667 ns give a sum of 66,666,667 over 2 matches, so
        // 33,333,333; the result is 0 before any second frame.
        return matchingFrameCount == 0 ? 0 : matchingFrameDurationSumNs / matchingFrameCount;
    }
}
