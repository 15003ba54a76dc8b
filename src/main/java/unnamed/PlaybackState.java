/*
 * A record of playback where each with* or copy call returns a new instance with one group of
 * fields replaced. Only the position and time fields can be written, which lets updatePlaybackInfo
 * stamp updateTimeMs on an incoming state. getEstimatedPositionUs extrapolates from positionUs and
 * updateTimeMs, so both must describe the same moment. createDummy gives the idle start state over
 * an empty timeline.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Snapshot of a player's playback (media3 PlaybackInfo). Copies are made with the with* methods;
 * positions are in microseconds, playbackState is 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public final class PlaybackState {
    /** Period id of an empty timeline. */
    public static final Item PLACEHOLDER_PERIOD = new Item(new Object());
    public final Timeline timeline;
    public final Item periodId;
    public final int playbackState;
    public final Exception error;
    public final boolean isLoading;
    public final Item loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final float speed;
    public final boolean sleeping;
    /**
     * positionUs holds as of updateTimeMs, an elapsedRealtime value in milliseconds; changing one
     * without the other skews every estimate.
     */
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public long updateTimeMs;

    public PlaybackState(Timeline timeline, Item periodId, int playbackState, Exception error, boolean isLoading, Item loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason, float speed, boolean sleeping, long positionUs, long bufferedPositionUs, long totalBufferedDurationUs, long updateTimeMs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
        this.error = error;
        this.isLoading = isLoading;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.speed = speed;
        this.sleeping = sleeping;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.updateTimeMs = updateTimeMs;
    }

    /** Idle state of an empty playlist. */
    public static PlaybackState createDummy(Timeline emptyTimeline) {
        // Idle state 1, speed 1.0, nothing loading, and both period ids set to the shared
        // placeholder.
        return new PlaybackState(emptyTimeline, PLACEHOLDER_PERIOD, 1, null, false, PLACEHOLDER_PERIOD, false, 0, 1.0f, false, 0L, 0L, 0L, 0L);
    }

    public final PlaybackState copy(Timeline timeline, Item periodId, long positionUs) {
        // A new timeline and period reset the buffered position to the new position and the total
        // buffered duration to zero, treating nothing as buffered yet.
        return new PlaybackState(timeline, periodId, playbackState, error, isLoading, loadingPeriodId, playWhenReady, playbackSuppressionReason, speed, sleeping, positionUs, positionUs, 0L, updateTimeMs);
    }

    public final PlaybackState withPlaybackState(int state) {
        return new PlaybackState(timeline, periodId, state, error, isLoading, loadingPeriodId, playWhenReady, playbackSuppressionReason, speed, sleeping, positionUs, bufferedPositionUs, totalBufferedDurationUs, updateTimeMs);
    }

    public final PlaybackState withError(Exception e) {
        return new PlaybackState(timeline, periodId, playbackState, e, isLoading, loadingPeriodId, playWhenReady, playbackSuppressionReason, speed, sleeping, positionUs, bufferedPositionUs, totalBufferedDurationUs, updateTimeMs);
    }

    public final PlaybackState withLoadingPeriodId(Item id) {
        return new PlaybackState(timeline, periodId, playbackState, error, isLoading, id, playWhenReady, playbackSuppressionReason, speed, sleeping, positionUs, bufferedPositionUs, totalBufferedDurationUs, updateTimeMs);
    }

    public final PlaybackState withPlayWhenReady(boolean value, int suppressionReason) {
        return new PlaybackState(timeline, periodId, playbackState, error, isLoading, loadingPeriodId, value, suppressionReason, speed, sleeping, positionUs, bufferedPositionUs, totalBufferedDurationUs, updateTimeMs);
    }

    /** Position now: while playing it moves on from positionUs at speed since updateTimeMs. */
    public final long getEstimatedPositionUs() {
        // Unless ready (3), wanting to play and unsuppressed, the position is not moving, so the
        // stored value is returned as is.
        if (playbackState != 3 || !playWhenReady || playbackSuppressionReason != 0) {
            return positionUs;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
        // Example: positionUs 1,000,000, 500 ms since the update, speed 2.0 gives 1,000,000 + 500
        // * 1000 * 2.0 = 2,000,000 microseconds.
        return positionUs + (long) (elapsedMs * 1000L * speed);
    }

    /** Copy that is no longer sleeping, at the estimated position. */
    public final PlaybackState withEstimatedPosition() {
        // The position is estimated before the new time is stamped, so the new pair again
        // describes one moment.
        return new PlaybackState(timeline, periodId, playbackState, error, isLoading, loadingPeriodId, playWhenReady, playbackSuppressionReason, speed, false, getEstimatedPositionUs(), bufferedPositionUs, totalBufferedDurationUs, SystemClock.elapsedRealtime());
    }
}
