package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

/** The guide's background audio: the player, its audio focus and its state flags. */
public final class GuideAudio {
    public static MediaPlayer player;
    public static AudioManager audioManager;
    public static AudioFocusRequest focusRequest;
    /** A player exists (it may be paused). */
    public static boolean active;
    public static boolean prepared;
    public static boolean playing;

    private GuideAudio() {
    }
}
