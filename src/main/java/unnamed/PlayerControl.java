/*
 * Adapts PlayerImpl to the MediaController interface. start and pause pass the thread check and
 * then go through updatePlayWhenReady, so the masked state, audio focus and the underlying
 * ExoPlayer change together. The getters and seekTo call that ExoPlayer directly, in milliseconds.
 */
package unnamed;

import android.widget.MediaController;

/** Lets an android MediaController drive a PlayerImpl. */
public final class PlayerControl implements MediaController.MediaPlayerControl {
    public final PlayerImpl player;

    public PlayerControl(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void start() {
        player.verifyApplicationThread();
        player.updatePlayWhenReady(1, true);
    }

    @Override
    public final void pause() {
        player.verifyApplicationThread();
        player.updatePlayWhenReady(1, false);
    }

    @Override
    public final int getDuration() {
        long durationMs = player.exo.getDuration();
        // An unset duration (the same sentinel as in maskPeriodPosition) is reported as -1; any
        // other value is cast to int milliseconds.
        return durationMs == -9223372036854775807L ? -1 : (int) durationMs;
    }

    @Override
    public final int getCurrentPosition() {
        return (int) player.exo.getCurrentPosition();
    }

    @Override
    public final void seekTo(int positionMs) {
        player.exo.seekTo(positionMs);
    }

    @Override
    public final boolean isPlaying() {
        return player.exo.isPlaying();
    }

    @Override
    public final int getBufferPercentage() {
        return player.exo.getBufferedPercentage();
    }

    @Override
    public final boolean canPause() {
        // Pausing is always offered; seeking in either direction depends only on whether the
        // current item is seekable.
        return true;
    }

    @Override
    public final boolean canSeekBackward() {
        return player.exo.isCurrentMediaItemSeekable();
    }

    @Override
    public final boolean canSeekForward() {
        return player.exo.isCurrentMediaItemSeekable();
    }

    @Override
    public final int getAudioSessionId() {
        return player.exo.getAudioSessionId();
    }
}
