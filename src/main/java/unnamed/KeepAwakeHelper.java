package unnamed;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Bible audio player as its callers name it: the static player state of PlaybackController
 * (player, appContext, prepared, durationMs, listeners) plus the calls the reader, the main tab's
 * player tip and the screens that play their own sound use.
 */
public abstract class KeepAwakeHelper extends PlaybackController {
    /** True while a chapter is loaded in the player (set by play/start, cleared by stop/release). */
    public static boolean active;
    /**
     * The main tab registers its ProgressUpdateTask here: the player's one listener list, which
     * hears progress ticks and play/pause changes. progressUpdateListener is the one it added last.
     */
    @SuppressWarnings("unchecked")
    public static final CopyOnWriteArrayList<Object> progressListeners = listeners;
    public static Object progressUpdateListener;
    public static Object audioStateListener;
    /** Set when another screen paused the player, so only that screen resumes it. */
    private static boolean pausedByOther;
    /** When the free-preview reminder was last shown (elapsed realtime), 0 if never. */
    public static long reminderShownAt;

    /** Loads and plays the chapter audio at url; an empty url does nothing. */
    public static void play(Context context, String url, String title) {
        startPlayback(context, url, title);
        active = url.length() != 0 || active;
    }

    public static void start(Context context, String url, String title) {
        play(context, url, title);
    }

    public static void stop() {
        stopPlayback();
        active = false;
    }

    public static void release() {
        stop();
    }

    public static void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public static boolean isActive() {
        return isPlaying();
    }

    public static boolean isRunning() {
        return isPlaying();
    }

    public static boolean isEnabled() {
        return isPlaying();
    }

    /** Pauses for a screen with its own sound; restore() resumes only if this paused it. */
    public static void suspend() {
        pausedByOther = isPlaying();
        pause();
    }

    public static void restore() {
        if (pausedByOther) {
            pausedByOther = false;
            play();
        }
    }

    public static void resume() {
        play();
    }

    /** Stops the chapter where it is and parks it at positionMs (the free preview ends at 0). */
    public static void schedule(long positionMs) {
        pause();
        seekTo(positionMs);
    }

    public static void updatePosition(long positionMs) {
        seekTo(positionMs);
    }

    public static void updatePosition(Long positionMs) {
        if (positionMs != null) {
            seekTo(positionMs);
        }
    }

    /** The reminder covers the reader, so the chapter pauses when it is shown. */
    public static void recordReminderShown() {
        reminderShownAt = android.os.SystemClock.elapsedRealtime();
        pause();
    }
}
