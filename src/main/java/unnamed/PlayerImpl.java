/*
 * Builds a media3 ExoPlayer on the creating thread's looper and wraps it with state kept on that
 * thread: a masked PlaybackState, a listener registry, audio focus and wake and wifi locks.
 * ExoPlayer callbacks refresh the locks and reach listeners as ResultSink calls, each under a
 * fixed event id. Video output follows a SurfaceHolder or spherical view through
 * ComponentListener, which points exo at each surface as it appears and clears it when it goes.
 * The mask helpers turn a window position into a period uid and position, maskTimeline builds a
 * state from them, and updatePlaybackInfo makes that state current.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayList;
import java.util.Random;

/**
 * The player a screen drives (media3 ExoPlayerImpl shape): it keeps the playlist holders, the
 * shuffle order and the masked playback state on the application thread, and sends its playlist
 * to the playback thread (internalPlayer), where a media3 ExoPlayer plays it. Player events reach
 * the listeners as ResultSink calls.
 */
public final class PlayerImpl extends PlayerCore {
    public final Context context;
    public final ExoPlayer exo;
    public final ExoPlayerInternal internalPlayer;
    public final ListenerRegistry listeners;
    public final MessagePool updateHandler;
    public final Engine engine;
    public final EventSource eventSource = new EventSource();
    public final MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(new DataSourceFactory());
    public final ComponentListener componentListener = new ComponentListener();
    public final ComponentBuilder.Target messageTarget;
    public final ArrayList holders = new ArrayList();
    public final boolean lazyPreparation;
    public final AudioFocus audioHelper;
    public final StayAwake wakeLock;
    public final StayAwake wifiLock;
    public ShuffleOrder shuffleOrder = new ShuffleOrder(new int[0], new Random());
    public int pendingOperationAcks;
    public SphericalGLSurfaceView sphericalView;
    public SurfaceHolder surfaceHolder;
    public boolean ownsSurfaceHolder;
    public Surface ownedSurface;
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public PlayerImpl(PlayerBuilder builder) {
        // The application looper is the constructing thread's when it has one, else the main
        // looper; the first state is the idle dummy over an empty concatenated timeline.
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), PlaybackState.createDummy(new ConcatTimeline(new ArrayList(), new ShuffleOrder(new int[0], new Random()))));
        this.context = builder.context.getApplicationContext();
        this.lazyPreparation = builder.lazyPreparation;
        // exo uses the same looper, so its listener callbacks run on the thread that
        // verifyApplicationThread expects.
        this.exo = new ExoPlayer.Builder(builder.context).setLooper(applicationLooper).build();
        this.internalPlayer = new ExoPlayerInternal(exo, applicationLooper);
        this.listeners = new ListenerRegistry(applicationLooper, new HandlerFactory(builder.clock), new ListenerFlagsInvoker(new ComponentDispatcher(0)));
        this.updateHandler = builder.clock.start(applicationLooper, null);
        this.engine = new Engine(builder.clock);
        engine.setPlayer(applicationLooper);
        this.messageTarget = (type, payload) -> {
            // 10000: a spherical view renders the video; it gets the frame and camera data.
            if (type == 10000 && payload instanceof SphericalGLSurfaceView) {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) payload;
                exo.setVideoFrameMetadataListener(view.getVideoFrameMetadataListener());
                exo.setCameraMotionListener(view.getCameraMotionListener());
            }
        };
        this.audioHelper = new AudioFocus((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing system service yields a StayAwake without a lock, whose setStayAwake then does
        // nothing; the wifi lock below follows the same rule.
        this.wakeLock = new StayAwake(power == null ? null : power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager"));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.wifiLock = new StayAwake(wifi == null ? null : wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager"));
        // Forwarded events carry their own ids: 4 playback state, 7 is-playing, 25 video size, 26
        // first frame.
        exo.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The locks are recomputed on both state and play-flag changes because the
                // stay-awake test reads both.
                updateWakeAndWifiLock();
                listeners.enqueueAndFlush(4, listener -> ((ResultSink) listener).onPlaybackStateChanged(state));
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Play-flag changes only refresh the locks; listeners are not told.
                updateWakeAndWifiLock();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listeners.enqueueAndFlush(7, listener -> ((ResultSink) listener).onIsPlayingChanged(isPlaying));
            }

            @Override
            public void onVideoSizeChanged(VideoSize size) {
                // The media3 size is copied into a VideoFormat once, and that one object is passed
                // to every listener.
                VideoFormat format = new VideoFormat(size.width, size.height, size.pixelWidthHeightRatio);
                listeners.enqueueAndFlush(25, listener -> ((ResultSink) listener).onVideoSizeChanged(format));
            }

            @Override
            public void onRenderedFirstFrame() {
                listeners.enqueueAndFlush(26, listener -> ((ResultSink) listener).onRenderedFirstFrame());
            }
        });
    }

    public final ComponentBuilder createMessage(ComponentBuilder.Target target) {
        // Each message builder gets its own Handler on the application looper.
        return new ComponentBuilder(target, new Handler(applicationLooper));
    }

    /** Stops following the surface holder and the spherical view it was given. */
    public final void removeSurfaceCallbacks() {
        // Callbacks are removed before the fields are cleared, so the old view or holder stops
        // calling componentListener.
        if (sphericalView != null) {
            sphericalView.removeVideoSurfaceListener(componentListener);
            sphericalView = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
    }

    /** The locks are held only while playback is wanted and buffering or ready. */
    private void updateWakeAndWifiLock() {
        int state = exo.getPlaybackState();
        // Example: play wanted in STATE_READY holds both locks; STATE_ENDED, STATE_IDLE or play
        // not wanted releases them.
        boolean stayAwake = exo.getPlayWhenReady() && (state == Player.STATE_BUFFERING || state == Player.STATE_READY);
        wakeLock.setStayAwake(stayAwake);
        wifiLock.setStayAwake(stayAwake);
    }

    /** Video goes to a Surface, a SurfaceView that renders it, or nowhere (null). */
    public final void setVideoOutput(Object output) {
        // Any other object, null included, clears exo's surface, while videoOutput still keeps
        // what was passed.
        videoOutput = output;
        if (output instanceof Surface) {
            exo.setVideoSurface((Surface) output);
        } else if (output instanceof SurfaceView) {
            exo.setVideoSurfaceView((SurfaceView) output);
        } else {
            exo.clearVideoSurface();
        }
    }

    public final void setSurfaceHolder(SurfaceHolder holder) {
        // No surface is set here; componentListener sets it once surfaceCreated arrives for this
        // holder.
        ownsSurfaceHolder = false;
        surfaceHolder = holder;
        holder.addCallback(componentListener);
    }

    public final void updateSurfaceSize(int width, int height) {
        // Only records the size; an unchanged size leaves the fields alone.
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
        }
    }

    public final void updatePlayWhenReady(int reason, boolean playWhenReady) {
        // The masked state changes first with suppression reason 0, then audio focus is requested
        // or abandoned, and exo is told last.
        playbackInfo = playbackInfo.withPlayWhenReady(playWhenReady, 0);
        if (playWhenReady) {
            audioHelper.request();
        } else {
            audioHelper.release();
        }
        exo.setPlayWhenReady(playWhenReady);
    }

    public static PlaybackState withPlaybackState(PlaybackState state, int playbackState) {
        return state.withPlaybackState(playbackState);
    }

    /** Window of the state's period, or 0 for an empty timeline. */
    public final int getWindowIndex(PlaybackState state) {
        // An empty timeline has no period to look up, so window 0 is reported.
        if (state.timeline.isEmpty()) {
            return 0;
        }
        Period period = state.timeline.II(state.periodId.periodUid, new Period());
        return period.ll;
    }

    /** Position of the current state in milliseconds. */
    public final long getPosition() {
        return getPositionUs(playbackInfo) / 1000L;
    }

    public final long getPositionUs(PlaybackState state) {
        // Same empty-timeline rule as getContentPosition: 0 rather than an estimate.
        return state.timeline.isEmpty() ? 0L : state.getEstimatedPositionUs();
    }

    /**
     * Uid and position of the period at a window position (unset = the window's default), or a
     * null uid for an empty timeline.
     */
    public final Pair maskPeriodPosition(Timeline timeline, int windowIndex, long windowPositionMs) {
        // Without a usable window (empty timeline, index -1, or an index not below the timeline's
        // l1l()) the uid is null and the position is the given milliseconds times 1000, or 0 when
        // unset.
        if (timeline.isEmpty() || windowIndex == -1 || windowIndex >= timeline.l1l()) {
            return Pair.create(null, windowPositionMs == -9223372036854775807L ? 0L : windowPositionMs * 1000L);
        }
        Window3 window = timeline.lII(windowIndex, new Window3(), 0L);
        // Example: 3,000 ms becomes 3,000,000 microseconds, then the window's
        // positionInFirstPeriodUs is added; an unset time starts from defaultPositionUs instead.
        long positionUs = windowPositionMs == -9223372036854775807L ? window.defaultPositionUs : windowPositionMs * 1000L;
        return Pair.create(timeline.lIl(window.lIl), positionUs + window.positionInFirstPeriodUs);
    }

    /** The state moved to a new timeline at the masked period position. */
    public final PlaybackState maskTimeline(PlaybackState state, Timeline timeline, Pair periodPosition) {
        // A null uid from maskPeriodPosition maps to the shared placeholder period; copy then
        // resets the buffering fields to the new position.
        Item periodId = periodPosition.first == null ? PlaybackState.PLACEHOLDER_PERIOD : new Item(periodPosition.first);
        return state.copy(timeline, periodId, (Long) periodPosition.second);
    }

    /** Makes the state current; listeners hear of a changed playback state. */
    public final void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int ignoredMediaItemTransitionReason) {
        PlaybackState previous = playbackInfo;
        // The passed state itself is stamped with the current time, so estimates made from it
        // start now.
        state.updateTimeMs = SystemClock.elapsedRealtime();
        playbackInfo = state;
        // engine mirrors the new timeline, the position in milliseconds and the current period id.
        engine.timeline = state.timeline;
        engine.positionMs = state.positionUs / 1000L;
        engine.tracker.current = state.periodId;
        // Only a changed playbackState is announced; the other arguments are not read.
        if (previous.playbackState != state.playbackState) {
            listeners.enqueueAndFlush(4, listener -> ((ResultSink) listener).onPlaybackStateChanged(state.playbackState));
        }
    }

    /** Follows the surface of the holder and the spherical view. */
    public final class ComponentListener implements SurfaceHolder.Callback, SphericalGLSurfaceView.VideoSurfaceListener {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Each new holder surface becomes the video output at once.
            setVideoOutput(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            updateSurfaceSize(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setVideoOutput(null);
            // A destroyed surface clears the output and zeroes the recorded size.
            updateSurfaceSize(0, 0);
        }

        @Override
        public void onVideoSurfaceCreated(Surface surface) {
            setVideoOutput(surface);
        }

        @Override
        public void onVideoSurfaceDestroyed(Surface surface) {
            setVideoOutput(null);
        }
    }

    /** Holds audio focus while the player wants to play. */
    public static final class AudioFocus {
        public final AudioManager audioManager;
        /**
         * Focus changes are ignored, but this same instance is passed to abandonAudioFocus so the
         * release matches the request.
         */
        public final AudioManager.OnAudioFocusChangeListener listener = change -> { };

        public AudioFocus(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        public final void request() {
            // Without an audio manager both request and release do nothing.
            if (audioManager != null) {
                audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        public final void release() {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(listener);
            }
        }
    }

    /** A wake or wifi lock held while playback needs the device awake. */
    public static final class StayAwake {
        public final Object lock;
        public boolean held;

        public StayAwake(Object lock) {
            this.lock = lock;
        }

        public final void setStayAwake(boolean stayAwake) {
            // Does nothing without a lock or when the wanted state is already recorded, so acquire
            // and release stay paired.
            if (lock == null || stayAwake == held) {
                return;
            }
            // held changes before the call; a SecurityException puts it back to false so a later
            // request tries again.
            held = stayAwake;
            try {
                if (lock instanceof PowerManager.WakeLock) {
                    if (stayAwake) ((PowerManager.WakeLock) lock).acquire(); else ((PowerManager.WakeLock) lock).release();
                } else {
                    if (stayAwake) ((WifiManager.WifiLock) lock).acquire(); else ((WifiManager.WifiLock) lock).release();
                }
            } catch (SecurityException e) {
                held = false;
            }
        }
    }
}
