/*
 * Media session callback adapter that turns a pending play or pause request into a controller call
 * based on the session's current playback state. The kind given at construction selects the
 * target: kind 0 drives PlaybackController, any other kind does nothing. onStateChanged acts only
 * while the pending flag is set, clearing it and removing queued handler messages with what 1
 * before deciding.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public final class SessionCallback {
    public SessionCallbackHandler delegate;
    public boolean pending;
    public final int kind;
    public final Object lock;
    public final PlatformSessionCallback callback;
    public WeakReference ref;

    public SessionCallback(int i) {
        this.kind = i;
        this.lock = new Object();
        this.callback = new PlatformSessionCallback(this);
        this.ref = new WeakReference(null);
    }

    public final void onStop() {
    }

    public final void onSeek(long j) {
    }

    public final void onRelease() {
    }

    public final void onStateChanged(SessionImpl session, Handler handler) {
        if (this.pending) {
            this.pending = false;
            handler.removeMessages(1);
            PlaybackStateCompat state = session.playbackState;
            // A missing state counts as not playing with no actions allowed, so neither branch
            // below runs.
            long actions = state == null ? 0L : state.getActions();
            boolean isPlaying = state != null && state.getState() == 3;
            // ACTION_PLAY or ACTION_PLAY_PAUSE
            boolean canPlay = (actions & 0x204L) != 0;
            // ACTION_PAUSE or ACTION_PLAY_PAUSE
            if (isPlaying && (actions & 0x202L) != 0) {
                // A playing session that permits pausing is paused; otherwise a non-playing one
                // that permits play is started, e.g. state 2 with the actions from
                // buildPlaybackState resumes playback.
                pauseFromState();
                return;
            }
            if (!isPlaying && canPlay) {
                playFromState();
            }
        }
    }

    public void playFromState() {
        switch (this.kind) {
            case 0:
                PlaybackController.play();
                return;
            default:
                return;
        }
    }

    public void pauseFromState() {
        switch (this.kind) {
            case 0:
                PlaybackController.pause();
                return;
            default:
                return;
        }
    }
}
