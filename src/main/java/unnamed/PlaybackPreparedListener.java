/*
 * Finishes asynchronous preparation for the controller's current player: marks it prepared,
 * records its duration, and starts playback if a play request is waiting.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Callbacks from a player already replaced or released by stopPlayback are ignored.
        if (PlaybackController.player == mediaPlayer) {
            PlaybackController.prepared = true;
            PlaybackController.preparing = false;
            long duration = mediaPlayer.getDuration();
            // A negative duration, reported when none is available, is stored as 0, which makes
            // seekTo ignore requests.
            PlaybackController.durationMs = duration < 0 ? 0L : duration;
            if (PlaybackController.pendingPlay) {
                PlaybackController.requestAudioFocus();
                mediaPlayer.start();
                PlaybackController.showNotification();
                PlaybackController.mainHandler.post(PlaybackController.progressRunnable);
                PlaybackController.notifyListeners(true);
            }
        }
    }
}
