package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

/**
 * Smooths video frame release times and tells the surface the media frame rate (media3
 * VideoFrameReleaseHelper). The release control reads and resets its frame indices.
 */
public final class FrameReleaseHelper {
    public final Estimator frameRateEstimator = new Estimator();
    public final DisplayHelper displayHelper;
    public final ChoreographerHandler choreographerHandler;
    public boolean started;
    public Surface surface;
    public float formatFrameRate = -1f;
    public float surfaceMediaFrameRate = -1f;
    public float surfacePlaybackFrameRate;
    public float playbackSpeed = 1.0f;
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
    public long frameIndex;
    public long pendingLastAdjustedFrameIndex;
    public long pendingLastAdjustedReleaseTimeNs;
    public long lastAdjustedFrameIndex;
    public long lastAdjustedReleaseTimeNs;

    public FrameReleaseHelper(Context context) {
        DisplayManager manager = context == null ? null : (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.displayHelper = manager == null ? null : new DisplayHelper(manager, this);
        this.choreographerHandler = displayHelper == null ? null : ChoreographerHandler.INSTANCE;
    }

    /** Vsync period and an offset of 80% of it from the display's refresh rate. */
    public final void onDefaultDisplayChanged(Display display) {
        if (display != null) {
            vsyncDurationNs = (long) (1e9 / display.getRefreshRate());
            vsyncOffsetNs = vsyncDurationNs * 80 / 100;
        } else {
            vsyncDurationNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /** Gives the surface the media frame rate times the speed while started, else 0. */
    public final void updateSurfaceFrameRate(boolean forceUpdate) {
        if (Util.SDK_INT < 30 || surface == null) {
            return;
        }
        float rate = started && surfaceMediaFrameRate != -1f ? surfaceMediaFrameRate * playbackSpeed : 0f;
        if (!forceUpdate && rate == surfacePlaybackFrameRate) {
            return;
        }
        surfacePlaybackFrameRate = rate;
        setSurfaceFrameRate(rate);
    }

    public final void resetFrameRate() {
        if (Util.SDK_INT < 30 || surface == null || surfacePlaybackFrameRate == 0f) {
            return;
        }
        surfacePlaybackFrameRate = 0f;
        setSurfaceFrameRate(0f);
    }

    /**
     * Takes the estimated rate (or the format's) as the media frame rate when it moved enough: by
     * 0.02 after 5 s of matching frames, else by 1; an unknown rate after 30 frames without sync.
     */
    public final void updateMediaFrameRate() {
        if (Util.SDK_INT < 30 || surface == null) {
            return;
        }
        float candidate = frameRateEstimator.isSynced() ? frameRateEstimator.getFrameRate() : formatFrameRate;
        if (candidate == surfaceMediaFrameRate) {
            return;
        }
        boolean update;
        if (candidate != -1f && surfaceMediaFrameRate != -1f) {
            boolean highConfidence = frameRateEstimator.isSynced() && frameRateEstimator.currentMatcher.matchingFrameDurationSumNs >= 5000000000L;
            update = Math.abs(candidate - surfaceMediaFrameRate) >= (highConfidence ? 0.02f : 1f);
        } else if (candidate != -1f) {
            update = true;
        } else {
            update = frameRateEstimator.framesWithoutSyncCount >= 30;
        }
        if (update) {
            surfaceMediaFrameRate = candidate;
            updateSurfaceFrameRate(false);
        }
    }

    private void setSurfaceFrameRate(float rate) {
        try {
            surface.setFrameRate(rate, rate == 0f ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        } catch (IllegalStateException e) {
            android.util.Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
