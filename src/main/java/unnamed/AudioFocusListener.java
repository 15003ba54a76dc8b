/*
 * Pauses and resumes the player in answer to audio focus changes. A loss while playing pauses it,
 * and a later gain resumes it only if that pause came from a transient loss.
 */
package unnamed;

import android.media.AudioManager;

/** Audio focus listener; kind 0 is the Bible player (PlaybackController): losing focus pauses, regaining it resumes. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    private boolean pausedByFocus;

    public AudioFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int change) {
        switch (kind) {
            case 0:
                if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (PlaybackController.isPlaying()) {
                        // After a permanent loss the flag is false, so a later gain leaves the
                        // player paused. A loss while nothing plays leaves the flag as it was.
                        pausedByFocus = change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                        PlaybackController.pause();
                    }
                } else if (change == AudioManager.AUDIOFOCUS_GAIN && pausedByFocus) {
                    pausedByFocus = false;
                    PlaybackController.play();
                }
                break;
            // Only kind 0 is handled, so any other kind throws on its first focus change.
            default:
                throw new IllegalStateException("AudioFocusListener kind " + kind);
        }
    }
}
