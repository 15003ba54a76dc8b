/*
 * Plays one video, given by the "video_url" intent extra, in a full-screen activity. onCreate
 * binds the required child views, builds a PlayerImpl, and attaches the layout's SurfaceView as
 * its video output. It wraps the player in a MediaController whose show and hide also toggle the
 * back button. It then replaces the player's playlist with a single item built from the URL and
 * requests playback, preparing the player if it is idle. The fields controlsVisible, videoFormat
 * and binding are the state shared by the callbacks, updateControlsVisibility, hideLoadingOverlay
 * and updateVideoSurfaceSize. onStop pauses, and onDestroy detaches the surface, releases the
 * player and restores the KeepAwakeHelper state captured in onCreate.
 */
package com.belnotia.audio.controller;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.airbnb.lottie.LottieAnimationView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BaseActivity;
import unnamed.CallbackRegistry;
import unnamed.CalendarSheetBinding;
import unnamed.ComponentBuilder;
import unnamed.ComponentDispatcher;
import unnamed.ConcatTimeline;
import unnamed.ControllerListener;
import unnamed.DataSourceFactory;
import unnamed.DeferredAction;
import unnamed.EdgeToEdgeUtils;
import unnamed.Engine;
import unnamed.ErrorReporter;
import unnamed.EventSource;
import unnamed.ExoPlayerInternal;
import unnamed.GeneralUtils;
import unnamed.HandlerListener;
import unnamed.ImmutableArrayList;
import unnamed.InsetsHelper;
import unnamed.KeepAwakeHelper;
import unnamed.LayoutChangeHandler;
import unnamed.InsetsPaddingListener;
import unnamed.MediaDefaults;
import unnamed.MediaEntry;
import unnamed.MediaFormat2;
import unnamed.MediaMetadataDefaults;
import unnamed.MediaSource;
import unnamed.MediaSourceFactory;
import unnamed.MediaSourceHolder;
import unnamed.MediaSourceInfo;
import unnamed.MessagePool;
import unnamed.MessageTask;
import unnamed.NoSuchPeriodException;
import unnamed.PlaybackConfig;
import unnamed.PlaybackPosition;
import unnamed.PlaybackState;
import unnamed.PlayerBuilder;
import unnamed.PlayerControl;
import unnamed.PlayerImpl;
import unnamed.Queue2;
import unnamed.RecyclableMessage;
import unnamed.SetPlaylistMessage;
import unnamed.ShuffleOrder;
import unnamed.StringUtils;
import unnamed.Util;
import unnamed.VersionInfo;
import unnamed.VideoFormat;
import unnamed.VideoSurface;
import unnamed.ViewBinder;
import unnamed.ViewClickListener;
import unnamed.ViewInsets;

public final class WatchPlayerActivity extends BaseActivity {
    /**
     * Written by the MediaController's show and hide overrides and read by
     * updateControlsVisibility; it starts false, so the back button begins hidden.
     */
    public boolean controlsVisible;
    /**
     * Source of the video dimensions for updateVideoSurfaceSize, which does nothing while this is
     * null.
     */
    public VideoFormat videoFormat;
    /**
     * Set once onDestroy has called KeepAwakeHelper.resume, so that call happens at most once per
     * activity.
     */
    public boolean released;
    /**
     * Holds KeepAwakeHelper.isEnabled() as read in onCreate, before pause() is called; onDestroy
     * calls resume only if this is true.
     */
    public boolean analyticsEnabled;
    /**
     * Null until onCreate gets past the URL check and null again after onDestroy, which is why
     * onStop and onDestroy test it before use.
     */
    public PlayerImpl player;
    public CalendarSheetBinding binding;
    private MediaController mediaController;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        EdgeToEdgeUtils.enable(getWindow());
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_watch_player, null, false);
        // Each required view lookup that fails reports the missing resource name through
        // ErrorReporter.fail and returns early, leaving binding null and no content view set.
        final ImageButton backButton = (ImageButton) ViewBinder.findChildViewById(view, R.id.backBtn);
        if (backButton == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.backBtn)));
            return;
        }
        final LottieAnimationView loadingLottie = (LottieAnimationView) ViewBinder.findChildViewById(view, R.id.loadingLottie);
        if (loadingLottie == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingLottie)));
            return;
        }
        final FrameLayout loadingOverlay = (FrameLayout) ViewBinder.findChildViewById(view, R.id.loadingOverlay);
        if (loadingOverlay == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingOverlay)));
            return;
        }
        // The inflated root view itself is cast to FrameLayout and later serves as the controller
        // anchor and the size reference for the video.
        final FrameLayout root = (FrameLayout) view;
        final SurfaceView watchVideo = (SurfaceView) ViewBinder.findChildViewById(view, R.id.watchVideo);
        if (watchVideo == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.watchVideo)));
            return;
        }
        final CalendarSheetBinding b = new CalendarSheetBinding(root, backButton, loadingLottie, loadingOverlay, watchVideo, 1);
        binding = b;
        setContentView(root);

        // The state is read before pause() so that onDestroy can restore it.
        analyticsEnabled = KeepAwakeHelper.isEnabled();
        KeepAwakeHelper.pause();

        ((ImageButton) b.backButton).setOnClickListener(new ViewClickListener(17, this));
        ViewInsets.setListener((ImageButton) b.backButton, new InsetsPaddingListener(28));
        InsetsHelper.apply((ImageButton) b.backButton);
        // Applies the initial hidden state of the back button, since no controller has been shown
        // yet.
        updateControlsVisibility();

        ((FrameLayout) b.root).addOnLayoutChangeListener(new LayoutChangeHandler(3, this));

        final String videoUrl = getIntent().getStringExtra("video_url");
        // The URL is trimmed; a missing extra, or one that is blank after trimming, finishes the
        // activity before any player exists.
        final String url = videoUrl != null ? StringUtils.trim(videoUrl).toString() : null;
        if ((url != null ? url : "").isEmpty()) {
            finish();
            return;
        }

        final PlayerBuilder builder = new PlayerBuilder(this);
        // Guards against building twice from the same builder; the flag is set before the
        // PlayerImpl constructor runs.
        GeneralUtils.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        final PlayerImpl p = new PlayerImpl(builder);
        player = p;

        p.verifyApplicationThread();
        final SurfaceView surfaceView = (SurfaceView) b.videoView;
        // The output is chosen by surface type, and each branch first calls removeSurfaceCallbacks
        // to detach any earlier output.
        if (surfaceView instanceof VideoSurface) {
            p.removeSurfaceCallbacks();
            p.setVideoOutput(surfaceView);
            p.setSurfaceHolder(surfaceView.getHolder());
        } else if (surfaceView instanceof SphericalGLSurfaceView) {
            p.removeSurfaceCallbacks();
            p.sphericalView = (SphericalGLSurfaceView) surfaceView;
            // The spherical view is handed to the player as the payload of a message of type
            // 10000; checkState is repeated before each field write because a sent message may not
            // be changed.
            ComponentBuilder messageBuilder = p.createMessage(p.messageTarget);
            GeneralUtils.checkState(!messageBuilder.sent);
            messageBuilder.type = 10000;
            SphericalGLSurfaceView spherical = p.sphericalView;
            GeneralUtils.checkState(!messageBuilder.sent);
            messageBuilder.payload = spherical;
            messageBuilder.send();
            p.sphericalView.addVideoSurfaceListener(p.componentListener);
            p.setVideoOutput(p.sphericalView.getVideoSurface());
            p.setSurfaceHolder(surfaceView.getHolder());
        } else {
            SurfaceHolder holder = surfaceView.getHolder();
            p.verifyApplicationThread();
            // A null holder clears the output and reports a 0 by 0 size.
            if (holder == null) {
                p.verifyApplicationThread();
                p.removeSurfaceCallbacks();
                p.setVideoOutput(null);
                p.updateSurfaceSize(0, 0);
            } else {
                p.removeSurfaceCallbacks();
                // The player registers itself as the holder's callback, so later surface creation
                // and destruction reach componentListener.
                p.ownsSurfaceHolder = true;
                p.surfaceHolder = holder;
                holder.addCallback(p.componentListener);
                Surface surface = holder.getSurface();
                // The surface is used at once only if it already exists and is valid. Otherwise
                // output stays null at 0 by 0 until the holder callback reports one.
                if (surface == null || !surface.isValid()) {
                    p.setVideoOutput(null);
                    p.updateSurfaceSize(0, 0);
                } else {
                    p.setVideoOutput(surface);
                    Rect surfaceFrame = holder.getSurfaceFrame();
                    // The current surface frame is reported so the player knows the output size
                    // immediately, for example 1080 by 1920 on a portrait full-screen view.
                    p.updateSurfaceSize(surfaceFrame.width(), surfaceFrame.height());
                }
            }
        }

        // Shows the back button while the media controller is shown and hides it with the controller.
        final MediaController controller = new MediaController(this) {
            @Override
            public void show(final int timeout) {
                super.show(timeout);
                controlsVisible = true;
                updateControlsVisibility();
            }

            @Override
            public void hide() {
                super.hide();
                controlsVisible = false;
                updateControlsVisibility();
            }
        };
        controller.setAnchorView((FrameLayout) b.root);
        mediaController = controller;
        // PlayerControl adapts the player to MediaController.MediaPlayerControl, which
        // setMediaPlayer requires.
        PlayerControl playerControl = new PlayerControl(p);
        controller.setMediaPlayer(playerControl);
        ((FrameLayout) b.root).setOnClickListener(new ViewClickListener(18, controller));

        // Registered with both the activity and the controller, so player events can reach either.
        p.listeners.add(new ControllerListener(this, controller));
        // The playlist always holds exactly one item, whose MediaEntry is built from the trimmed
        // URL.
        ImmutableArrayList mediaItems = Queue2.of(
                new MediaFormat2(
                        "",
                        new MediaSourceFactory(new DataSourceFactory()),
                        Uri.parse(url) != null ? new MediaEntry(Uri.parse(url), null, null, Collections.emptyList(), ImmutableArrayList.EMPTY, -9223372036854775807L) : null,
                        new PlaybackConfig(new PlaybackPosition()),
                        MediaMetadataDefaults.EMPTY,
                        MediaDefaults.EMPTY
                )
        );

        p.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList<>();
        // Each item becomes a MediaSource through the player's own mediaSourceFactory.
        for (int i = 0; i < mediaItems.size(); i++) {
            MediaFormat2 item = (MediaFormat2) mediaItems.get(i);
            mediaSources.add(p.mediaSourceFactory.create(item));
        }
        p.verifyApplicationThread();
        p.getWindowIndex(p.playbackInfo);
        p.getPosition();
        // Counts this playlist change as one more pending operation.
        p.pendingOperationAcks++;
        ArrayList holders = p.holders;
        // Any existing holders are removed from last to first, then the shuffle order is rebuilt
        // without them.
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            // Drop the removed entries from the shuffle order and shift the remaining indices down.
            ShuffleOrder oldOrder = p.shuffleOrder;
            int[] shuffled = oldOrder.shuffled;
            // Indices below size are dropped, higher ones shift down by size, and negative ones
            // are kept unchanged. Example: shuffled [2,0,3,1] with size 2 gives [0,1].
            int[] remaining = new int[shuffled.length - size];
            int removedCount = 0;
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index >= 0 && index < size) {
                    removedCount++;
                } else {
                    int target = i - removedCount;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            // The new order's Random is seeded from the old one, so its sequence derives from the
            // previous generator.
            p.shuffleOrder = new ShuffleOrder(remaining, new Random(oldOrder.random.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            // Each holder is inserted at index i, so the new sources occupy the first positions of
            // holders in order.
            MediaSourceHolder holder = new MediaSourceHolder((MediaSource) mediaSources.get(i), p.lazyPreparation);
            newHolders.add(holder);
            holders.add(i, new MediaSourceInfo(holder.uid, holder.mediaSource));
        }
        // The shuffle order gains one entry per new holder, matching the timeline built next.
        p.shuffleOrder = p.shuffleOrder.insert(newHolders.size());
        ConcatTimeline timeline = new ConcatTimeline(holders, p.shuffleOrder);
        boolean timelineEmpty = timeline.isEmpty();
        int count = timeline.l1l();
        // Throws NoSuchPeriodException when the timeline is non-empty and l1l() returns -1 or
        // less.
        if (!timelineEmpty && -1 >= count) {
            throw new NoSuchPeriodException();
        }
        int startIndex = timeline.firstWindowIndex(false);
        PlaybackState maskedState = p.maskTimeline(p.playbackInfo, timeline, p.maskPeriodPosition(timeline, startIndex, -9223372036854775807L));
        int state = maskedState.playbackState;
        // The masked state is kept if there is no start window or it is already 1. Otherwise it
        // becomes 2 when the start index lies inside a non-empty timeline, else 4. Example: one
        // item gives startIndex 0 and count 1, so state 2.
        if (startIndex != -1 && state != 1) {
            if (!timeline.isEmpty() && startIndex < count) {
                state = 2;
            } else {
                state = 4;
            }
        }
        PlaybackState newState = PlayerImpl.withPlaybackState(maskedState, state);
        long startPositionUs = Util.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = p.shuffleOrder;
        ExoPlayerInternal internalPlayer = p.internalPlayer;
        // The new holders, shuffle order, start index and start position go to the internal player
        // as message 17; the message is recycled after sending.
        internalPlayer.handler.obtain(17, new SetPlaylistMessage(newHolders, shuffleOrder, startIndex, startPositionUs)).sendAndRecycle();
        // The discontinuity flag is true only when the period uid changes and the previous
        // timeline was not empty.
        p.updatePlaybackInfo(newState, 0, !p.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) && !p.playbackInfo.timeline.isEmpty(), 4, p.getPositionUs(newState), -1);

        p.verifyApplicationThread();
        // Requests playback once ready; onStop makes the same call with false.
        p.updatePlayWhenReady(1, true);
        p.verifyApplicationThread();
        // The preparation steps below run only while the player's state is 1; any other state
        // returns here.
        if (p.playbackInfo.playbackState != 1) {
            return;
        }
        PlaybackState playbackError = p.playbackInfo.withError(null);
        // Any error is cleared, and the state becomes 4 for an empty timeline or 2 otherwise.
        PlaybackState idleState = PlayerImpl.withPlaybackState(playbackError, playbackError.timeline.isEmpty() ? 4 : 2);
        p.pendingOperationAcks++;
        MessagePool pool = internalPlayer.handler;
        RecyclableMessage msg = MessagePool.obtainPooledMessage();
        // Message 29 comes from the internal player's underlying handler and is wrapped in a
        // pooled message that is recycled on send.
        msg.pendingMessage = pool.handler.obtainMessage(29);
        msg.sendAndRecycle();
        p.updatePlaybackInfo(idleState, 1, false, 5, -9223372036854775807L, -1);
    }

    public final void updateControlsVisibility() {
        ((ImageButton) binding.backButton).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless at least one flag is true, so (false, false) is a no-op while (true,
     * false) and (false, true) both hide. An overlay that is already gone is left alone, so the
     * animation is cancelled only once.
     */
    public final void hideLoadingOverlay(final boolean animate, final boolean bypassSuppression) {
        if (!animate && !bypassSuppression) {
            return;
        }
        if (((FrameLayout) binding.loadingOverlay).getVisibility() == View.GONE) {
            return;
        }
        ((LottieAnimationView) binding.loadingLottie).cancelAnimation();
        ((FrameLayout) binding.loadingOverlay).setVisibility(View.GONE);
    }

    /**
     * Fit the video surface inside the root container so both dimensions are always <= container,
     * without cropping. Uses the smaller scale that fits both width and height.
     */
    public final void updateVideoSurfaceSize() {
        final VideoFormat format = videoFormat;
        if (format == null) return;
        final int w = ((FrameLayout) binding.root).getWidth();
        final int h = ((FrameLayout) binding.root).getHeight();
        if (w <= 0 || h <= 0) return;
        final int videoW = format.width;
        final int videoH = format.height;
        final float pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        // A zero or negative width or height from the root or the format leaves the current layout
        // untouched, which avoids division by zero below.
        if (videoW <= 0 || videoH <= 0) return;

        // A pixel ratio of zero or less counts as 1. Example: 1920 by 1080 at ratio 1 gives an
        // aspect of about 1.778.
        double videoAspect = (double) videoW * (pixelWidthHeightRatio > 0 ? pixelWidthHeightRatio : 1) / videoH;
        double viewAspect = (double) w / h;
        final int surfaceW;
        final int surfaceH;
        if (videoAspect > viewAspect) {
            // Video is wider than view: fit width, height = w / videoAspect
            surfaceW = w;
            // Example: a 1080 by 1920 root gives a view aspect of 0.5625, less than 1.778, so the
            // width is 1080 and the height is round(1080 / 1.778) = 608. Both results are clamped
            // to at least 1 pixel.
            surfaceH = CallbackRegistry.roundToInt((double) w / videoAspect) >= 1 ? CallbackRegistry.roundToInt((double) w / videoAspect) : 1;
        } else {
            // Video is taller than view: fit height, width = h * videoAspect
            surfaceH = h;
            surfaceW = CallbackRegistry.roundToInt(h * videoAspect) >= 1 ? CallbackRegistry.roundToInt(h * videoAspect) : 1;
        }

        final ViewGroup.LayoutParams lp = ((SurfaceView) binding.videoView).getLayoutParams();
        // The cast assumes the video view's parent is a FrameLayout.
        final FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
        // setLayoutParams requests a new layout, so it is skipped when the size already matches.
        if (flp.width != surfaceW || flp.height != surfaceH) {
            flp.width = surfaceW;
            flp.height = surfaceH;
            flp.gravity = Gravity.CENTER;
            ((SurfaceView) binding.videoView).setLayoutParams(flp);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs entry under the tag "bvpage" each time the activity resumes.
        Log.d("bvpage", "enter WatchPlayerActivity");
    }

    @Override
    public final void onStop() {
        // Pause playback when the activity is no longer visible.
        if (player != null) {
            player.verifyApplicationThread();
            player.updatePlayWhenReady(1, false);
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (mediaController != null) {
            // Hiding removes the controller's window before the activity is torn down.
            mediaController.hide();
        }
        ((LottieAnimationView) binding.loadingLottie).cancelAnimation();
        PlayerImpl p = player;
        // Detaches the video output the same way the null-holder branch of onCreate does.
        if (p != null) {
            p.verifyApplicationThread();
            p.removeSurfaceCallbacks();
            p.setVideoOutput(null);
            p.updateSurfaceSize(0, 0);
        }
        PlayerImpl playerToRelease = player;
        if (playerToRelease != null) {
            // Release logs the player's identity hash with device and module info, then releases
            // the audio helper and turns off both stay-awake locks.
            StringBuilder sb = new StringBuilder();
            sb.append("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(playerToRelease)));
            sb.append(" [AndroidXMedia3/1.6.1] [");
            sb.append(Util.deviceInfo);
            sb.append("] [");
            synchronized (VersionInfo.class) {
                sb.append(VersionInfo.modulesString);
            }
            sb.append("]");
            GeneralUtils.logInfo("ExoPlayerImpl", sb.toString());
            playerToRelease.verifyApplicationThread();
            playerToRelease.audioHelper.release();
            playerToRelease.wakeLock.setStayAwake(false);
            playerToRelease.wifiLock.setStayAwake(false);
            ExoPlayerInternal exoPlayerInternal = playerToRelease.internalPlayer;
            boolean releasedInternally;
            synchronized (exoPlayerInternal) {
                // The player waits up to 500 ms for release message 7 to be handled, but only if
                // release has not happened yet and the playback thread is alive; otherwise release
                // counts as done.
                if (!exoPlayerInternal.released && exoPlayerInternal.playbackLooper.getThread().isAlive()) {
                    exoPlayerInternal.handler.sendEmptyMessage(7);
                    exoPlayerInternal.waitUninterruptibly(new MessageTask(2, exoPlayerInternal), 500L);
                    releasedInternally = exoPlayerInternal.released;
                } else {
                    releasedInternally = true;
                }
            }
            if (!releasedInternally) {
                // If the wait ended without release, listeners receive event 10 before they are
                // released.
                playerToRelease.listeners.enqueueAndFlush(10, new ComponentDispatcher(11));
            }
            playerToRelease.listeners.release();
            playerToRelease.updateHandler.handler.removeCallbacksAndMessages(null);
            EventSource eventSource = playerToRelease.eventSource;
            Engine engine = playerToRelease.engine;
            CopyOnWriteArrayList eventListeners = eventSource.eventDispatcher.listeners;
            // CopyOnWriteArrayList iterates a snapshot, so removing entries inside this loop is
            // allowed; each entry for the engine is marked released first.
            for (HandlerListener handlerListener : (CopyOnWriteArrayList<HandlerListener>) eventListeners) {
                if (handlerListener.listener == engine) {
                    handlerListener.released = true;
                    eventListeners.remove(handlerListener);
                }
            }
            PlaybackState playbackState = playerToRelease.playbackInfo;
            // A sleeping state first gets an estimated position, so the final state keeps a
            // current position.
            if (playbackState.sleeping) {
                playbackState = playbackState.withEstimatedPosition();
                playerToRelease.playbackInfo = playbackState;
            }
            final PlaybackState playbackState2 = PlayerImpl.withPlaybackState(
                    playbackState, 1);
            playerToRelease.playbackInfo = playbackState2;
            // The loading period is reset to the playing one, and the buffered position is
            // collapsed to the current position with zero total buffered duration.
            PlaybackState loadingState = playbackState2.withLoadingPeriodId(playbackState2.periodId);
            playerToRelease.playbackInfo = loadingState;
            loadingState.bufferedPositionUs = loadingState.positionUs;
            playerToRelease.playbackInfo.totalBufferedDurationUs = 0L;
            final Engine engineToStop = playerToRelease.engine;
            MessagePool pool = engineToStop.handler;
            GeneralUtils.checkNotNull(pool);
            // A deferred action for the engine is posted to its handler, which must not be null.
            pool.post(new DeferredAction(14, engineToStop));
            playerToRelease.removeSurfaceCallbacks();
            Surface surface = playerToRelease.ownedSurface;
            // A surface the player created itself is released here and the reference cleared.
            if (surface != null) {
                surface.release();
                playerToRelease.ownedSurface = null;
            }
        }
        // Clearing the field makes any later onStop or onDestroy skip the player.
        player = null;
        // Restores KeepAwakeHelper only if it was enabled when onCreate ran, and only once.
        if (analyticsEnabled && !released) {
            KeepAwakeHelper.resume();
            released = true;
        }
        super.onDestroy();
    }
}
