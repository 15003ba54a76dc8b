/*
 * Runs a handler thread that takes playback commands and hands each to the wrapped player on the
 * application looper, so the player is only ever called there. Message 17 turns a playlist's
 * holders into media items with a start position, 29 prepares the player and 7 releases it. After
 * a release, the released flag is set under this object's monitor, waiters are woken and the
 * thread quits. Another thread can block in waitUninterruptibly on that same monitor until a
 * condition such as released holds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * The playback thread of a PlayerImpl. Its messages (17 set playlist, 29 prepare, 7 release)
 * drive the media3 ExoPlayer behind the player, whose calls run on the application looper.
 */
public final class ExoPlayerInternal implements Handler.Callback {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final Handler applicationHandler;
    public final HandlerThread playbackThread;
    public final Looper playbackLooper;
    public final MessagePool handler;
    public boolean released;

    public ExoPlayerInternal(androidx.media3.exoplayer.ExoPlayer player, Looper applicationLooper) {
        this.player = player;
        this.applicationHandler = new Handler(applicationLooper);
        this.playbackThread = new HandlerThread("ExoPlayer:Playback", -16);
        playbackThread.start();
        // The thread is started first, and getLooper then blocks until that thread's looper
        // exists.
        this.playbackLooper = playbackThread.getLooper();
        this.handler = new MessagePool(new Handler(playbackLooper, this));
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 17: {
                SetPlaylistMessage playlist = (SetPlaylistMessage) message.obj;
                ArrayList<androidx.media3.common.MediaItem> items = new ArrayList<>();
                for (Object holder : playlist.holders) {
                    items.add(((MediaSourceHolder) holder).mediaSource.playable);
                }
                // The value -9223372036854775807 is passed on as is; any other value is divided by
                // 1000, e.g. 2,500,000 becomes 2500.
                long startMs = playlist.positionUs == -9223372036854775807L ? playlist.positionUs : playlist.positionUs / 1000L;
                // A negative window index is raised to 0 before the call.
                applicationHandler.post(() -> player.setMediaItems(items, Math.max(playlist.windowIndex, 0), startMs));
                return true;
            }
            case 29:
                applicationHandler.post(player::prepare);
                return true;
            case 7:
                applicationHandler.post(player::release);
                // Sets the flag and wakes waiters under the same lock that waitUninterruptibly
                // waits on.
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                // The release is only posted here; quitSafely still runs messages that are already
                // due before the looper stops.
                playbackThread.quitSafely();
                return true;
            default:
                return false;
        }
    }

    /** Waits until the condition holds or the timeout passes, keeping the interrupt status. */
    public final synchronized void waitUninterruptibly(MessageTask condition, long timeoutMs) {
        // The deadline is fixed up front, so each wakeup works out the time left; e.g. with 500 ms
        // and a wakeup after 200 ms, it waits 300 ms more.
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        long remaining = timeoutMs;
        boolean interrupted = false;
        while (!condition.getAsBoolean() && remaining > 0) {
            try {
                wait(remaining);
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; the flag is restored after the loop so the
                // caller still sees it.
                interrupted = true;
            }
            remaining = deadline - SystemClock.elapsedRealtime();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
