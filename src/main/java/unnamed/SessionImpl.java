/*
 * Wraps a framework MediaSession with its compat token, playback state and metadata. setCallback
 * hands transport controls to the framework session and, under the callback's lock, points the
 * callback back at this session and gives it a new SessionCallbackHandler on the handler's looper.
 * setPlaybackState keeps the compat state and passes its framework form on.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** A media session on the framework MediaSession (MediaSessionCompat's API 21+ implementation). */
public final class SessionImpl {
    public final MediaSession mediaSession;
    public final ExtraSession extraSession;
    public final MediaSessionCompat.Token sessionToken;
    public final RemoteCallbackList extraCallbacks = new RemoteCallbackList();
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;

    public SessionImpl(Context context, String tag) {
        this.mediaSession = new MediaSession(context, tag);
        this.extraSession = new ExtraSession(this);
        this.sessionToken = MediaSessionCompat.Token.fromToken(mediaSession.getSessionToken());
    }

    /** Media buttons and transport controls go to the callback on the handler's thread. */
    public final void setCallback(SessionCallback callback, Handler handler) {
        mediaSession.setCallback(callback == null ? null : callback.callback, handler);
        if (callback != null) {
            synchronized (callback.lock) {
                // Weak, so the callback does not keep the session reachable;
                // SessionCallbackHandler skips its message once the referent is gone.
                callback.ref = new WeakReference(this);
                if (callback.delegate != null) {
                    // Clears pending messages of the previous handler, so a tap queued there never
                    // reaches the callback after the switch.
                    callback.delegate.removeCallbacksAndMessages(null);
                }
                // A null handler leaves no delegate, so no delayed single-tap message can be
                // posted.
                callback.delegate = handler == null ? null : new SessionCallbackHandler(handler.getLooper(), callback);
            }
        }
    }

    public final void setPlaybackState(PlaybackStateCompat state) {
        this.playbackState = state;
        // A null state clears the framework session's state.
        mediaSession.setPlaybackState(state == null ? null : (android.media.session.PlaybackState) state.getPlaybackState());
    }

    /** Link from the session's extra binder back to the session; cleared on release. */
    public static final class ExtraSession {
        public final AtomicReference implRef;

        public ExtraSession(SessionImpl impl) {
            this.implRef = new AtomicReference(impl);
        }
    }
}
