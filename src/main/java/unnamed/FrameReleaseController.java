/*
 * Chooses an action code from 0 to 5 for each video frame in decideAction, from how early the
 * frame is against the playback position and the wall clock, and fills FrameInfo with that
 * earliness and a release time. A FrameReleaseHelper tracks frame cadence through a pair of frame
 * matchers and snaps target release times onto display vsync. enable and disable start and stop
 * that helper and its display listener. setJoiningAllowed arms a wall-clock deadline that
 * isWithinDeadline and decideAction both consult. The value -9223372036854775807 marks an unset
 * time throughout.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;

public final class FrameReleaseController {
    /**
     * Set by decideAction outside playback mode; lets isWithinDeadline return true while async
     * release is enabled.
     */
    public boolean bufferAllowed;
    public Clock clock;
    public long deadlineMs;
    public boolean flushing;
    public boolean inPlaybackMode;
    /**
     * Position of the last frame fed to the estimator, so repeated calls for the same frame are
     * counted once.
     */
    public long lastBufferTimeUs;
    public float playbackSpeed;
    public boolean started;
    public long startRealtimeMs;
    /**
     * Ranges 0 to 3 for decideAction, which fails on any other value; clampState can only lower
     * it.
     */
    public int state;
    public final long timeoutMs;
    public final FrameReleaseHelper vsyncSmoother;
    public final VideoSink videoSink;
    /**
     * First playbackPositionUs seen by decideAction; while the playback position still equals it,
     * a frame not released at once gets code 5.
     */
    public long firstFrameTimeUs = -9223372036854775807L;

    public FrameReleaseController(Context context, VideoSink videoSink, long timeoutMs) {
        this.videoSink = videoSink;
        this.timeoutMs = timeoutMs;
        this.vsyncSmoother = new FrameReleaseHelper(context);
        this.state = 0;
        this.lastBufferTimeUs = -9223372036854775807L;
        this.deadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock.DEFAULT;
    }

    public final void enable() {
        this.started = true;
        Clock clock = this.clock;
        clock.getClass();
        // Start time in microseconds; state 3 forces a release only after more than 100000
        // microseconds have passed since this.
        this.startRealtimeMs = Util.msToUs(SystemClock.elapsedRealtime());
        FrameReleaseHelper frameReleaseHelper = this.vsyncSmoother;
        frameReleaseHelper.started = true;
        // Frame indices restart so smoothing does not extend a cadence from before the controller
        // started.
        frameReleaseHelper.frameIndex = 0L;
        frameReleaseHelper.lastAdjustedFrameIndex = -1L;
        frameReleaseHelper.pendingLastAdjustedFrameIndex = -1L;
        DisplayHelper displayHelper = frameReleaseHelper.displayHelper;
        if (displayHelper != null) {
            DisplayManager displayManager = displayHelper.displayManager;
            ChoreographerHandler choreographerHandler = frameReleaseHelper.choreographerHandler;
            choreographerHandler.getClass();
            // Message 2 goes to the choreographer handler before the display listener is
            // registered, and the default display is reported at once rather than waiting for a
            // change event.
            choreographerHandler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(displayHelper, Util.createHandlerForLooper(null));
            displayHelper.listener.onDefaultDisplayChanged(displayManager.getDisplay(0));
        }
        frameReleaseHelper.updateSurfaceFrameRate(false);
    }

    public final void disable() {
        this.started = false;
        // With the deadline cleared, isWithinDeadline returns false after disable unless its async
        // branch applies.
        this.deadlineMs = -9223372036854775807L;
        FrameReleaseHelper frameReleaseHelper = this.vsyncSmoother;
        frameReleaseHelper.started = false;
        DisplayHelper displayHelper = frameReleaseHelper.displayHelper;
        if (displayHelper != null) {
            displayHelper.displayManager.unregisterDisplayListener(displayHelper);
            ChoreographerHandler choreographerHandler = frameReleaseHelper.choreographerHandler;
            choreographerHandler.getClass();
            choreographerHandler.handler.sendEmptyMessage(3);
        }
        frameReleaseHelper.resetFrameRate();
    }

    /**
     * Returns true with the deadline cleared when async release is on and state is 3, or a buffer
     * was allowed outside playback mode; otherwise true only while the clock is before an armed
     * deadline.
     */
    public final boolean isWithinDeadline(boolean asyncReleaseEnabled) {
        if (asyncReleaseEnabled && (this.state == 3 || (!this.inPlaybackMode && this.bufferAllowed))) {
            this.deadlineMs = -9223372036854775807L;
            return true;
        } else if (this.deadlineMs == -9223372036854775807L) {
            return false;
        } else {
            Clock clock = this.clock;
            clock.getClass();
            if (SystemClock.elapsedRealtime() < this.deadlineMs) {
                return true;
            }
            // An expired deadline is cleared so later calls return false without reading the
            // clock.
            this.deadlineMs = -9223372036854775807L;
            return false;
        }
    }

    public final void setJoiningAllowed(boolean joiningAllowed) {
        this.flushing = joiningAllowed;
        long j = -9223372036854775807L;
        // With timeoutMs of zero or less the deadline stays unset; otherwise, for example,
        // timeoutMs 5000 at elapsed time 10000 gives deadline 15000.
        if (this.timeoutMs > 0) {
            Clock clock = this.clock;
            clock.getClass();
            j = SystemClock.elapsedRealtime() + this.timeoutMs;
        }
        this.deadlineMs = j;
    }

    /**
     * Lowers the state only: state 3 with clampState(1) becomes 1, while clampState(5) leaves it
     * at 3.
     */
    public final void clampState(int maxState) {
        this.state = Math.min(this.state, maxState);
    }

    public final void setPlaybackSpeed(float speed) {
        // Speed must be positive; an unchanged speed returns early so the smoothing state is kept.
        GeneralUtils.checkState(speed > 0.0f);
        if (speed == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = speed;
        FrameReleaseHelper frameReleaseHelper = this.vsyncSmoother;
        frameReleaseHelper.playbackSpeed = speed;
        // Reset because predicted frame durations are divided by speed, so earlier adjusted
        // release times no longer predict new ones.
        frameReleaseHelper.frameIndex = 0L;
        frameReleaseHelper.lastAdjustedFrameIndex = -1L;
        frameReleaseHelper.pendingLastAdjustedFrameIndex = -1L;
        frameReleaseHelper.updateSurfaceFrameRate(false);
    }

    /**
     * Runs the estimator once per new frame, computes earliness, then picks a code: 3 first when
     * the buffer is empty but not nearly empty, then the playback-mode or non-playback-mode rules
     * below.
     */
    public final int decideAction(long positionUs, long playbackPositionUs, long elapsedRealtimeUs, long thresholdUs, boolean bufferEmpty, boolean nearBufferEmpty, FrameInfo frameInfo) {
        // Outputs are reset so early returns leave releaseTimeNs unset.
        frameInfo.earlyUs = -9223372036854775807L;
        frameInfo.releaseTimeNs = -9223372036854775807L;
        if (this.firstFrameTimeUs == -9223372036854775807L) {
            this.firstFrameTimeUs = playbackPositionUs;
        }
        // Only a new frame position advances the frame index and feeds the estimator.
        if (this.lastBufferTimeUs != positionUs) {
            FrameReleaseHelper frameReleaseHelper = this.vsyncSmoother;
            long pendingFrameIndex = frameReleaseHelper.pendingLastAdjustedFrameIndex;
            // The release time chosen for the previous frame is committed now that a following
            // frame has arrived.
            if (pendingFrameIndex != -1L) {
                frameReleaseHelper.lastAdjustedFrameIndex = pendingFrameIndex;
                frameReleaseHelper.lastAdjustedReleaseTimeNs = frameReleaseHelper.pendingLastAdjustedReleaseTimeNs;
            }
            frameReleaseHelper.frameIndex++;
            // Feed the new frame into the frame rate estimator.
            Estimator estimator = frameReleaseHelper.frameRateEstimator;
            long framePresentationTimeNs = positionUs * 1000;
            estimator.currentMatcher.onNextFrame(framePresentationTimeNs);
            // A synced current matcher drops any candidate. Otherwise, once a previous frame
            // exists, the candidate is restarted from that frame's time when inactive or when its
            // latest frame was flagged an outlier in its 15-slot ring, then fed this frame.
            if (estimator.currentMatcher.isSynced()) {
                estimator.candidateMatcherActive = false;
            } else if (estimator.lastFramePresentationTimeNs != -9223372036854775807L) {
                if (estimator.candidateMatcherActive) {
                    FrameMatcher candidate = estimator.candidateMatcher;
                    long frameCount = candidate.frameCount;
                    if (frameCount == 0L ? false : candidate.recentFrameOutlierFlags[(int) ((frameCount - 1L) % 15L)]) {
                        estimator.candidateMatcher.reset();
                        estimator.candidateMatcher.onNextFrame(estimator.lastFramePresentationTimeNs);
                    }
                } else {
                    estimator.candidateMatcher.reset();
                    estimator.candidateMatcher.onNextFrame(estimator.lastFramePresentationTimeNs);
                }
                estimator.candidateMatcherActive = true;
                estimator.candidateMatcher.onNextFrame(framePresentationTimeNs);
            }
            if (estimator.candidateMatcherActive && estimator.candidateMatcher.isSynced()) {
                // Swapping keeps both matcher objects, reusing the old current matcher as the next
                // candidate.
                FrameMatcher previousMatcher = estimator.currentMatcher;
                estimator.currentMatcher = estimator.candidateMatcher;
                estimator.candidateMatcher = previousMatcher;
                estimator.candidateMatcherActive = false;
            }
            estimator.lastFramePresentationTimeNs = framePresentationTimeNs;
            estimator.framesWithoutSyncCount = estimator.currentMatcher.isSynced() ? 0 : estimator.framesWithoutSyncCount + 1;
            frameReleaseHelper.updateMediaFrameRate();
            this.lastBufferTimeUs = positionUs;
        }
        // Earliness in media time divided by speed: frame 1040000, playback 1000000, speed 2.0
        // gives 20000.
        long j = (long) ((double) (positionUs - playbackPositionUs) / this.playbackSpeed);
        if (this.started) {
            Clock clock = this.clock;
            clock.getClass();
            // While started, wall time since elapsedRealtimeUs was taken is subtracted; 3000
            // microseconds elapsed turns 20000 into 17000.
            j -= Util.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        frameInfo.earlyUs = j;
        if (bufferEmpty && !nearBufferEmpty) {
            return 3;
        }
        if (this.inPlaybackMode) {
            boolean releaseNow;
            // A forced release is considered only with no armed deadline or while flushing: state
            // 0 needs started, 1 always releases, 2 needs playback at or past the threshold, 3
            // needs started, over 30 ms late and over 100 ms since enable.
            if (this.deadlineMs == -9223372036854775807L || this.flushing) {
                int i = this.state;
                if (i == 0) {
                    releaseNow = this.started;
                } else if (i == 1) {
                    releaseNow = true;
                } else if (i == 2) {
                    releaseNow = playbackPositionUs >= thresholdUs;
                } else if (i == 3) {
                    Clock clock = this.clock;
                    clock.getClass();
                    long sinceStartUs = Util.msToUs(SystemClock.elapsedRealtime()) - this.startRealtimeMs;
                    releaseNow = this.started && j < -30000 && sinceStartUs > 100000;
                } else {
                    Log2.fail();
                    return 0;
                }
            } else {
                releaseNow = false;
            }
            if (releaseNow) {
                return 0;
            }
            // Code 5 when not started or when playback has not moved from the first position.
            if (!this.started || playbackPositionUs == this.firstFrameTimeUs) {
                return 5;
            }
            Clock clock = this.clock;
            clock.getClass();
            long nanoTime = System.nanoTime();
            FrameReleaseHelper frameReleaseHelper = this.vsyncSmoother;
            // Target release in the System.nanoTime base: now plus earliness.
            long j3 = frameInfo.earlyUs * 1000 + nanoTime;
            // With an earlier adjusted frame and a synced estimator, the release is predicted from
            // it: last release 1000000000 ns, two frames on at 33333333 ns each, speed 1, gives
            // 1066666666. The prediction is used if within 20 ms of the target; otherwise indices
            // reset to resync.
            if (frameReleaseHelper.lastAdjustedFrameIndex != -1 && frameReleaseHelper.frameRateEstimator.currentMatcher.isSynced()) {
                Estimator estimator = frameReleaseHelper.frameRateEstimator;
                long frameDurationNs;
                if (estimator.currentMatcher.isSynced()) {
                    FrameMatcher matcher = estimator.currentMatcher;
                    long matchingFrameCount = matcher.matchingFrameCount;
                    // Average duration of matching frames, or 0 when none matched.
                    frameDurationNs = matchingFrameCount == 0L ? 0L : matcher.matchingFrameDurationSumNs / matchingFrameCount;
                } else {
                    frameDurationNs = -9223372036854775807L;
                }
                long candidateReleaseTimeNs = frameReleaseHelper.lastAdjustedReleaseTimeNs + (long) ((frameReleaseHelper.frameIndex - frameReleaseHelper.lastAdjustedFrameIndex) * frameDurationNs / frameReleaseHelper.playbackSpeed);
                if (Math.abs(j3 - candidateReleaseTimeNs) <= 20000000) {
                    j3 = candidateReleaseTimeNs;
                } else {
                    frameReleaseHelper.frameIndex = 0L;
                    frameReleaseHelper.lastAdjustedFrameIndex = -1L;
                    frameReleaseHelper.pendingLastAdjustedFrameIndex = -1L;
                }
            }
            // Stored as pending and committed only when the next new frame arrives.
            frameReleaseHelper.pendingLastAdjustedFrameIndex = frameReleaseHelper.frameIndex;
            frameReleaseHelper.pendingLastAdjustedReleaseTimeNs = j3;
            ChoreographerHandler choreographerHandler = frameReleaseHelper.choreographerHandler;
            if (choreographerHandler != null && frameReleaseHelper.vsyncDurationNs != -9223372036854775807L) {
                long j4 = choreographerHandler.sampledVsyncTimeNs;
                if (j4 != -9223372036854775807L) {
                    // Snap the release time to the closest vsync.
                    long j5 = frameReleaseHelper.vsyncDurationNs;
                    // Truncating division finds a vsync boundary near the target, and the nearer
                    // of the two surrounding vsyncs wins, ties going to the earlier. With vsync at
                    // 0, period 16666667 and target 40000000, the bounds are 33333334 and 50000001
                    // and 33333334 is chosen, then the offset is subtracted.
                    long j6 = (j3 - j4) / j5 * j5 + j4;
                    long j7;
                    if (j3 <= j6) {
                        j7 = j6 - j5;
                    } else {
                        j7 = j6;
                        j6 = j5 + j6;
                    }
                    j3 = (j6 - j3 >= j3 - j7 ? j7 : j6) - frameReleaseHelper.vsyncOffsetNs;
                }
            }
            frameInfo.releaseTimeNs = j3;
            // Earliness is recomputed from the snapped release time.
            long adjustedEarlyUs = frameInfo.earlyUs = (j3 - nanoTime) / 1000;
            // True while a deadline is armed and flushing is off; passed to the sink, and it picks
            // code 3 over 2 for late frames.
            boolean pastDeadline = this.deadlineMs != -9223372036854775807L && !this.flushing;
            if (this.videoSink.shouldSkipFrame(adjustedEarlyUs, playbackPositionUs, nearBufferEmpty, pastDeadline)) {
                return 4;
            }
            j = frameInfo.earlyUs;
            // Frames at most 30 ms late, or any frame when the buffer is nearly empty, get 5 if
            // more than 50 ms early and 1 otherwise; later frames get 3 or 2.
            if (j >= -30000 || nearBufferEmpty) {
                if (j > 50000) {
                    return 5;
                }
                return 1;
            } else if (pastDeadline) {
                return 3;
            } else {
                return 2;
            }
        } else {
            // Outside playback mode the flag lets isWithinDeadline succeed, the sink is asked with
            // its last argument true, and a started frame under 30 ms early gets 3.
            this.bufferAllowed = true;
            if (this.videoSink.shouldSkipFrame(j, playbackPositionUs, nearBufferEmpty, true)) {
                return 4;
            }
            if (this.started && frameInfo.earlyUs < 30000) {
                return 3;
            }
            return 5;
        }
    }
}
