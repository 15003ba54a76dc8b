/*
 * On playback completion, clears the prepared and preparing flags, cancels the periodic progress
 * ticker, and posts a CompletionTask to the main-thread handler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaybackController.prepared = false;
        PlaybackController.preparing = false;
        Handler mainHandler = PlaybackController.mainHandler;
        mainHandler.removeCallbacks(PlaybackController.progressRunnable);
        mainHandler.post(new CompletionTask());
    }
}
