/*
 * Turns framework media-button and transport callbacks into calls on a shared SessionCallback. Key
 * handling runs under the callback's lock and reads its session reference and handler there. The
 * callback's pending flag and a delayed message 1 on that handler together mark a first tap still
 * waiting out the double-tap timeout.
 */
package unnamed;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Framework session callback that forwards to a SessionCallback. A single tap on the play/pause
 * or headset key waits for a possible second tap before it toggles playback.
 */
public final class PlatformSessionCallback extends MediaSession.Callback {
    public final SessionCallback callback;

    public PlatformSessionCallback(SessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-down events count; up events and intents without a key event are left
        // unhandled.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        synchronized (callback.lock) {
            SessionImpl session = (SessionImpl) callback.ref.get();
            SessionCallbackHandler handler = callback.delegate;
            // With the session gone or no handler set, nothing can act on the key, so false is
            // returned.
            if (session == null || handler == null) {
                return false;
            }
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || code == KeyEvent.KEYCODE_HEADSETHOOK) {
                // A held key (repeat count above zero) acts at once instead of starting the tap
                // wait.
                if (event.getRepeatCount() != 0) {
                    callback.onStateChanged(session, handler);
                } else if (callback.pending) {
                    handler.removeMessages(1);
                    callback.pending = false;
                } else {
                    callback.pending = true;
                    handler.sendMessageDelayed(handler.obtainMessage(1), ViewConfiguration.getDoubleTapTimeout());
                }
                return true;
            }
            // Keys other than play/pause and headset go straight to onStateChanged, and false is
            // still returned for them.
            callback.onStateChanged(session, handler);
        }
        return false;
    }

    @Override
    public void onPlay() {
        callback.playFromState();
    }

    @Override
    public void onPause() {
        callback.pauseFromState();
    }

    @Override
    public void onStop() {
        callback.onStop();
    }

    @Override
    public void onSeekTo(long position) {
        callback.onSeek(position);
    }
}
