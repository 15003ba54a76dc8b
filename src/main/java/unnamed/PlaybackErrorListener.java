/*
 * On a player error, tears playback down through the controller and returns true, so MediaPlayer
 * treats the error as handled and skips the completion callback.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        PlaybackController.preparing = false;
        PlaybackController.stopPlayback();
        PlaybackController.notifyListeners(false);
        return true;
    }
}
