/*
 * Holds the settings and state for keeping live playback near a target offset. Microsecond fields
 * use -9223372036854775807 to mean unset. updateTargetOffset derives the adjusted target from the
 * requested target, an override and the min and max offsets. When that target changes, it clears
 * the position bounds and deviation so they are computed again.
 */
package unnamed;

public final class LiveOffsetController {
    public long adjustedTargetUs;
    public long currentDeviationUs;
    public float currentSpeed;
    public long lastAdjustedTargetUs;
    public final long mediaStartTimeUs;
    public long maxLiveOffsetUs;
    public float maxPlaybackSpeed;
    public long maxPositionUs;
    public long minLiveOffsetUs;
    public float minPlaybackSpeed;
    public long minPositionUs;
    public long targetLiveOffsetOverrideUs;
    public long targetLiveOffsetUs;
    public final long windowSizeUs;

    public LiveOffsetController(long mediaStartTimeUs, long windowSizeUs) {
        this.mediaStartTimeUs = mediaStartTimeUs;
        this.windowSizeUs = windowSizeUs;
        this.targetLiveOffsetUs = -9223372036854775807L;
        this.targetLiveOffsetOverrideUs = -9223372036854775807L;
        this.minLiveOffsetUs = -9223372036854775807L;
        this.maxLiveOffsetUs = -9223372036854775807L;
        // Playback speed may vary between 0.97 and 1.03 by default, starting at 1.0.
        this.minPlaybackSpeed = 0.97F;
        this.maxPlaybackSpeed = 1.03F;
        this.currentSpeed = 1.0F;
        this.currentDeviationUs = -9223372036854775807L;
        this.adjustedTargetUs = -9223372036854775807L;
        this.lastAdjustedTargetUs = -9223372036854775807L;
        this.minPositionUs = -9223372036854775807L;
        this.maxPositionUs = -9223372036854775807L;
    }

    // An override wins as is; otherwise the target is clamped to the min/max live offsets.
    public final void updateTargetOffset() {
        long targetUs = this.targetLiveOffsetUs;
        long idealUs;
        // With no requested target, the result is unset, even when an override is set.
        if (targetUs != -9223372036854775807L) {
            idealUs = this.targetLiveOffsetOverrideUs;
            if (idealUs == -9223372036854775807L) {
                long minUs = this.minLiveOffsetUs;
                // Clamping example: a target of 2000000 with a min of 3000000 rises to 3000000. A
                // target of 5000000 with a max of 4000000 drops to 4000000, because idealUs
                // already holds the max.
                if (minUs != -9223372036854775807L && targetUs < minUs) {
                    targetUs = minUs;
                }
                idealUs = this.maxLiveOffsetUs;
                if (idealUs == -9223372036854775807L || targetUs <= idealUs) {
                    idealUs = targetUs;
                }
            }
        } else {
            idealUs = -9223372036854775807L;
        }
        // An unchanged result returns early, so the tracked bounds and deviation survive repeated
        // calls.
        if (this.adjustedTargetUs == idealUs) {
            return;
        }
        this.adjustedTargetUs = idealUs;
        this.lastAdjustedTargetUs = idealUs;
        // A new target makes earlier position bounds and deviation meaningless, so they are reset
        // to unset.
        this.minPositionUs = -9223372036854775807L;
        this.maxPositionUs = -9223372036854775807L;
        this.currentDeviationUs = -9223372036854775807L;
    }
}
