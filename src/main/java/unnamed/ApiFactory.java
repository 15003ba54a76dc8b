package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * R8 merged several static helpers here: the shared API client accessors, GMS-style argument
 * checks, the onboarding guide's background-music state, app launch/foreground flags and the
 * explore lists' common setup.
 */
public final class ApiFactory {
    // Guide background music (GuideJesusActivity)
    public static MediaPlayer musicPlayer;
    public static AudioManager audioManager;
    public static boolean musicActive;
    public static boolean musicPaused;
    public static boolean musicDucked;
    private static AudioManager.OnAudioFocusChangeListener focusListener;

    // App process flags (App, AppLaunchTracker)
    public static boolean inForeground;
    public static boolean launchTracked;
    public static boolean lifecycleRegistered;

    private ApiFactory() {
    }

    // ---- API client accessors: all give the shared client ----

    public static ApiClient getApiClient() {
        return ApiClient.client();
    }

    public static ApiClient getClient() {
        return ApiClient.client();
    }

    public static ApiClient client() {
        return ApiClient.client();
    }

    public static ApiClient get() {
        return ApiClient.client();
    }

    public static ApiClient apiService() {
        return ApiClient.client();
    }

    public static ApiClient create() {
        return ApiClient.client();
    }

    public static ApiClient createClient() {
        return ApiClient.client();
    }

    // ---- argument checks ----

    /** Fails when a component the caller needs was not created yet. */
    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A long system property within [min, max], or the default when it is not set. */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    // ---- guide background music ----

    /**
     * Holds audio focus for the guide music once: a transient loss pauses it, a duck lowers it,
     * a regained focus restores it, and a permanent loss stops it.
     */
    public static void ensureMusicStarted(Context context) {
        AudioManager manager = audioManager;
        if (manager == null) {
            manager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager = manager;
        }
        if (focusListener != null || manager == null) {
            return;
        }
        focusListener = ApiFactory::onFocusChange;
        manager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private static void onFocusChange(int change) {
        MediaPlayer player = musicPlayer;
        if (player == null) {
            return;
        }
        switch (change) {
            case AudioManager.AUDIOFOCUS_GAIN:
                player.setVolume(1f, 1f);
                musicDucked = false;
                if (musicPaused && musicActive) {
                    player.start();
                    musicPaused = false;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setVolume(0.2f, 0.2f);
                musicDucked = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (player.isPlaying()) {
                    player.pause();
                    musicPaused = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                player.release();
                musicPlayer = null;
                musicActive = false;
                musicPaused = false;
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(focusListener);
                }
                focusListener = null;
                break;
            default:
                break;
        }
    }

    // ---- explore list setup ----

    /** The explore lists do not draw an over-scroll glow. */
    public static void configureList(RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static void setupList(RecyclerView recyclerView) {
        configureList(recyclerView);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        configureList(recyclerView);
    }
}
