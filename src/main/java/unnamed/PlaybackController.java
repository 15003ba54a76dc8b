/*
 * Process-wide audio playback controller built on one MediaPlayer at a time, with all state in
 * static fields shared with the listener classes. startPlayback creates and asynchronously
 * prepares a player for a URL, and PlaybackPreparedListener starts it once ready if pendingPlay is
 * set; play, pause and seekTo then act on that player. While playing, showNotification keeps a
 * media session and a foreground service notification up, and progressRunnable reports position to
 * the registered listeners. stopPlayback resets every field, releases the player and session, and
 * stops the service.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.belnotia.audio.controller.BiblePlayerActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.model.audio.BiblePlaybackService;
import com.belnotia.audio.view.PlayerTipView;
import com.belnotia.audiobook.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PlaybackController {
    /**
     * The one active player, or null when idle; startPlayback replaces it only after stopPlayback
     * has released the previous one.
     */
    public static MediaPlayer player;
    public static Listener listener;
    public static Context appContext;
    public static AudioManager audioManager;
    /**
     * prepared turns true only in onPrepared for the current player; preparing covers the window
     * from prepareAsync until that callback, an error or a stop.
     */
    public static boolean prepared;
    public static boolean preparing;
    /**
     * Set by startPlayback so onPrepared starts playback once ready; only stopPlayback clears it.
     */
    public static boolean pendingPlay;
    /**
     * URL of the current player, or empty when idle; startPlayback compares against it to decide
     * whether to reuse the player.
     */
    public static String currentSource = "";
    public static String currentTitle = "";
    /**
     * Last known position and duration in milliseconds, written by the progress ticker, onPrepared
     * and seekTo; a duration of 0 makes seekTo ignore requests.
     */
    public static long positionMs;
    public static long durationMs;
    /**
     * Media session wrapper created lazily by showNotification and released and nulled by
     * stopPlayback.
     */
    public static EventQueue eventQueue;
    public static PlaybackEndCallback callback;
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is iterating
     * without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kind 0 TaskRunnable, the self-rescheduling progress ticker; its pending posts are removed on
     * pause, stop and completion.
     */
    public static final TaskRunnable progressRunnable = new TaskRunnable(0);
    public static final AudioFocusListener focusListener = new AudioFocusListener(0);

    public static final boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static final void startPlayback(Context context, String url, String title) {
        // An empty URL is ignored without touching any state.
        if (url.length() == 0) {
            return;
        }
        // The application context is kept rather than the caller's, since it is stored statically
        // and later used to start and stop the service.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        currentTitle = title;
        // Same URL with a ready player: just resume it.
        if (url.equals(currentSource) && player != null && prepared) {
            play();
            return;
        }
        // Same URL still preparing: only remember to start once prepared instead of creating a
        // second player.
        if (url.equals(currentSource) && player != null && preparing) {
            pendingPlay = true;
            return;
        }
        // Any other case tears down the old player and session before building a new one.
        stopPlayback();
        currentSource = url;
        pendingPlay = true;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
            // The catch block resets this flag if any setup step below throws.
            preparing = true;
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener());
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
            mediaPlayer.setOnErrorListener(new PlaybackErrorListener());
            // Stored before prepareAsync so the identity check in onPrepared matches this
            // instance.
            player = mediaPlayer;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            preparing = false;
            // Assigned so stopPlayback releases the partly set up player and resets all state.
            player = mediaPlayer;
            stopPlayback();
        }
    }

    public static final void play() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            // Starting an already playing player is skipped, but the session state below is still
            // refreshed.
            if (!mediaPlayer.isPlaying()) {
                requestAudioFocus();
                mediaPlayer.start();
                // showNotification creates the session when missing, so the eventQueue check below
                // sees it whenever a context is stored.
                showNotification();
                mainHandler.post(progressRunnable);
                notifyListeners(true);
            }
            if (eventQueue != null) {
                eventQueue.setPlaybackState(buildPlaybackState(true));
            }
        }
    }

    public static final void pause() {
        // The ticker is cancelled first so no progress update follows the pause; listeners hear
        // false even when the player was already paused or absent.
        mainHandler.removeCallbacks(progressRunnable);
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        notifyListeners(false);
        if (eventQueue != null) {
            eventQueue.setPlaybackState(buildPlaybackState(false));
        }
    }

    public static final void seekTo(long targetMs) {
        MediaPlayer mediaPlayer = player;
        // Ignored with no player or with no known duration, which is 0 before preparation or when
        // the player reported none.
        if (mediaPlayer != null && durationMs > 0) {
            long clampedTarget = ColorUtil.coerceIn(targetMs, 0L, durationMs);
            mediaPlayer.seekTo((int) clampedTarget);
            // positionMs and the listeners get the same value passed to the player, so the UI
            // moves at once instead of waiting for the next tick.
            positionMs = clampedTarget;
            long currentDuration = durationMs;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((ProgressUpdateTask) iterator.next()).onProgress(clampedTarget, currentDuration);
            }
        }
    }

    public static final void stopPlayback() {
        // Cancels the ticker and gives up audio focus; clearing audioManager makes
        // requestAudioFocus look it up again next time.
        mainHandler.removeCallbacks(progressRunnable);
        AudioManager audioMgr = audioManager;
        if (audioMgr != null) {
            audioMgr.abandonAudioFocus(focusListener);
        }
        audioManager = null;
        prepared = false;
        preparing = false;
        pendingPlay = false;
        // Clearing currentSource makes the next startPlayback build a new player even for the same
        // URL.
        currentSource = "";
        if (player != null) {
            player.release();
        }
        // Nulling right after release keeps the identity check in onPrepared from matching the
        // released player.
        player = null;
        positionMs = 0L;
        durationMs = 0L;
        EventQueue localEventQueue = eventQueue;
        if (localEventQueue != null) {
            ((SessionImpl) localEventQueue.impl).mediaSession.setActive(false);
            Iterator iterator = ((ArrayList) localEventQueue.activeListeners).iterator();
            // A non-empty activeListeners list makes teardown throw here, so it must be empty at
            // this point.
            if (iterator.hasNext()) {
                throw StringUtils2.unexpectedElement(iterator);
            }
        }
        localEventQueue = eventQueue;
        if (localEventQueue != null) {
            SessionImpl session = (SessionImpl) localEventQueue.impl;
            MediaSession mediaSession = session.mediaSession;
            // kill runs on extraCallbacks before the session callback is detached.
            session.extraCallbacks.kill();
            // Only on API level 27, the private mCallback handler of MediaSession is read by
            // reflection and its queued messages dropped; any failure is logged and teardown
            // continues.
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    Field field = mediaSession.getClass().getDeclaredField("mCallback");
                    field.setAccessible(true);
                    Handler handler = (Handler) field.get(mediaSession);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception e) {
                    Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e);
                }
            }
            // Detaches the callback and clears the reference in extraSession before the framework
            // session is released.
            mediaSession.setCallback(null);
            session.extraSession.implRef.set(null);
            mediaSession.release();
        }
        // Nulled so the next showNotification creates a fresh session.
        eventQueue = null;
        Context context = appContext;
        if (context != null) {
            // Stops the foreground service started by showNotification; skipped if no context was
            // ever stored.
            context.stopService(new Intent(context, BiblePlaybackService.class));
        }
        // Listeners always hear false at the end, even when nothing was playing.
        notifyListeners(false);
    }

    public static final void requestAudioFocus() {
        Context context = appContext;
        // Nothing happens without a stored context, which startPlayback sets.
        if (context != null) {
            AudioManager currentAudioManager = audioManager;
            // Reuses the cached AudioManager, otherwise fetches it; a service result that is not
            // an AudioManager leaves focus unrequested.
            if (currentAudioManager == null) {
                Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
                currentAudioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            }
            if (currentAudioManager != null) {
                audioManager = currentAudioManager;
                // focusListener is the same object passed to abandonAudioFocus in stopPlayback,
                // which pairs the two calls.
                currentAudioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    public static final PlaybackStateCompat buildPlaybackState(boolean isPlaying) {
        // State code 3 while playing and 2 otherwise; SessionCallback.onStateChanged reads 3 as
        // playing.
        int i = isPlaying ? 3 : 2;
        long j = positionMs;
        // Position is stamped with the elapsed-realtime clock and speed 1.0, so session clients
        // can extrapolate the current position from it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Advertising play, pause and play/pause means onStateChanged finds a permitted action in
        // either state.
        return new PlaybackStateCompat.Builder().setState(i, j, 1.0f, elapsedRealtime).setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE).build();
    }

    public static final void showNotification() {
        // Returns silently if startPlayback never stored a context.
        if (appContext == null) {
            return;
        }
        // The session is created once; later calls reuse it and only refresh state, metadata and
        // notification.
        if (eventQueue == null) {
            EventQueue eventQueue2 = new EventQueue(appContext);
            SessionImpl mediaSessionCompat = (SessionImpl) eventQueue2.impl;
            SessionCallback sessionCallback = new SessionCallback(0);
            // The no-argument Handler binds to the calling thread's looper, so this needs a thread
            // that has one.
            Handler handler = new Handler();
            mediaSessionCompat.setCallback(sessionCallback, handler);
            mediaSessionCompat.mediaSession.setActive(true);
            Iterator iterator = ((ArrayList) eventQueue2.activeListeners).iterator();
            // As in stopPlayback, a non-empty activeListeners list makes setup throw before the
            // session is stored.
            if (iterator.hasNext()) {
                throw StringUtils2.unexpectedElement(iterator);
            }
            eventQueue = eventQueue2;
        }
        EventQueue pair = eventQueue;
        Context context = appContext;
        SessionImpl mediaSessionCompat2 = (SessionImpl) pair.impl;
        // Always reported as playing, since both callers invoke this right after starting the
        // player.
        pair.setPlaybackState(buildPlaybackState(true));
        String title = currentTitle;
        // The builder refuses a TITLE key registered with a non-text type.
        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, title).build();
        mediaSessionCompat2.metadata = mediaMetadataCompat;
        MediaSession mediaSession = mediaSessionCompat2.mediaSession;
        // The framework metadata is built once from the compat object and cached on it.
        mediaSession.setMetadata((MediaMetadata) mediaMetadataCompat.getMediaMetadata());
        NotificationBuilder builder = new NotificationBuilder(context, "bible_playback");
        builder.notification.icon = R.drawable.ic_launcher_foreground;
        // Title and app name both pass through limitLength before going into the notification.
        builder.contentTitle = NotificationBuilder.limitLength(currentTitle);
        builder.contentText = NotificationBuilder.limitLength(context.getString(R.string.app_name));
        // Tapping the notification opens MainTabActivity; FLAG_UPDATE_CURRENT refreshes a matching
        // existing PendingIntent.
        builder.contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainTabActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        MediaNotificationStyle style = new MediaNotificationStyle(1);
        // Linking the style to the session token lets the system drive the notification's media
        // controls from the session.
        style.sessionToken = mediaSessionCompat2.sessionToken;
        builder.setStyle(style);
        builder.setPriority(2);
        Notification notification = builder.build();
        // The built notification travels to BiblePlaybackService in the "notification" extra; a
        // service started this way must call startForeground promptly.
        Intent localIntent = new Intent(context, BiblePlaybackService.class).putExtra("notification", notification);
        context.startForegroundService(localIntent);
    }

    public static final void notifyListeners(boolean isPlaying) {
        // Each entry's kind picks the reaction: kind 0 targets a BiblePlayerFragment, any other
        // kind a MainTabActivity.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ProgressUpdateTask entry = (ProgressUpdateTask) iterator.next();
            switch (entry.kind) {
                case 0: {
                    BiblePlayerFragment screen = (BiblePlayerFragment) entry.target;
                    screen.updatePlayButton();
                    if (screen.isActive && !isPlaying) {
                        // On the active-to-stopped edge, the time since savedPosition is the
                        // session length in milliseconds, since elapsedRealtime counts
                        // milliseconds; e.g. playing from 100000 to 112500 gives 12500, which
                        // passes the check and reports 12 seconds.
                        TimeState session = screen.stateStore;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        session.positionUs = elapsedRealtime - screen.savedPosition;
                        // A session only counts once it lasted more than five seconds
                        session.isSet = session.positionUs > 5000L;
                        if (screen.stateStore.isSet) {
                            // listen_count grows by one per counted session.
                            int listenCount = Prefs.store.getInt("listen_count", 0) + 1;
                            Prefs.store.putInt(listenCount, "listen_count");
                            // Whole seconds, truncated by integer division, are passed to
                            // ListenReportTask.
                            int listenedSeconds = (int) (screen.stateStore.positionUs / 1000L);
                            Coroutines.launch(LifecycleScopes.scopeOf(screen), null, null, new ListenReportTask(listenedSeconds, null), 3);
                        }
                    }
                    // The start time is taken only on the inactive-to-playing edge, so repeated
                    // true notifications keep the original start.
                    if (isPlaying && !screen.isActive) {
                        screen.savedPosition = SystemClock.elapsedRealtime();
                    }
                    // isActive mirrors the last notified state for the next edge check.
                    screen.isActive = isPlaying;
                    break;
                }
                default: {
                    MainTabActivity activity = (MainTabActivity) entry.target;
                    PlayerTipView playerTipView = activity.playerTipView;
                    // Shows pause while playing and start otherwise.
                    playerTipView.playButton.setImageResource(isPlaying ? R.drawable.ic_player_tip_pause : R.drawable.ic_player_tip_start);
                    if (isPlaying) {
                        boolean inBibleContext = true;
                        // Outside the BIBLE tab the tip is un-dismissed when
                        // BiblePlayerActivity.foreground is false; in the BIBLE tab it stays as it
                        // was.
                        if (activity.currentTab != MainTab.BIBLE) {
                            inBibleContext = BiblePlayerActivity.foreground;
                        }
                        if (!inBibleContext) {
                            activity.tipDismissed = false;
                        }
                    }
                    // Runs for both states so the tip reflects the new flags.
                    activity.updatePlayerTip();
                    break;
                }
            }
        }
    }
}
