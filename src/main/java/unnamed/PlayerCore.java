/*
 * Base for a player that keeps its current PlaybackState and the looper it was created for. Each
 * getter either checks the calling thread itself or calls one that does, and then reads
 * playbackInfo, which subclasses replace as the state changes.
 */
package unnamed;

import android.os.Looper;

/** Player state read on the application thread (media3 ExoPlayerImpl getters). */
public abstract class PlayerCore {
    public final Looper applicationLooper;
    public PlaybackState playbackInfo;

    protected PlayerCore(Looper applicationLooper, PlaybackState playbackInfo) {
        this.applicationLooper = applicationLooper;
        this.playbackInfo = playbackInfo;
    }

    public final void verifyApplicationThread() {
        // A call from any thread other than the looper's throws before any state is read.
        if (Thread.currentThread() != applicationLooper.getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final Timeline getCurrentTimeline() {
        verifyApplicationThread();
        return playbackInfo.timeline;
    }

    public final boolean isPlayingAd() {
        verifyApplicationThread();
        return playbackInfo.periodId.isAd();
    }

    public final int getCurrentAdGroupIndex() {
        // Both ad indices are -1 unless the current period id is an ad.
        return isPlayingAd() ? playbackInfo.periodId.adGroupIndex : -1;
    }

    public final int getCurrentAdIndexInAdGroup() {
        return isPlayingAd() ? playbackInfo.periodId.adIndexInAdGroup : -1;
    }

    /** Position in the content in milliseconds (the current position, as no ads are inserted). */
    public final long getContentPosition() {
        verifyApplicationThread();
        // An empty timeline reports 0; otherwise the estimated microseconds are divided by 1000,
        // e.g. 2,500,700 gives 2500 ms.
        return playbackInfo.timeline.isEmpty() ? 0L : playbackInfo.getEstimatedPositionUs() / 1000L;
    }
}
