/*
 * Runnable that picks one of several small jobs by its kind value. Kind 0 is the playback progress
 * ticker: it samples the player's position and duration into PlaybackController, reports them to
 * listeners, and reschedules itself on the main handler until its posts are removed. Kind 1 loads
 * EmojiCompat inside a trace section when it is configured, and every higher kind increments a
 * shared counter.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import java.util.Iterator;

public final class TaskRunnable implements Runnable {
    /**
     * Shared instances for kinds 2 and 3; both only increment TaskCounters.count when run.
     */
    public static final TaskRunnable COUNTER_A = new TaskRunnable(2);
    public static final TaskRunnable COUNTER_B = new TaskRunnable(3);
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaPlayer mediaPlayer = PlaybackController.player;
                // With no player the ticker stops rescheduling itself.
                if (mediaPlayer != null) {
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    long j = currentPosition < 0 ? 0 : currentPosition;
                    PlaybackController.positionMs = j;
                    // Non-positive durations are stored as 0, so seekTo ignores requests until a
                    // real duration is known.
                    PlaybackController.durationMs = mediaPlayer.getDuration() > 0 ? mediaPlayer.getDuration() : 0L;
                    long j2 = PlaybackController.positionMs;
                    long j3 = PlaybackController.durationMs;
                    Iterator it = PlaybackController.listeners.iterator();
                    while (it.hasNext()) {
                        ((ProgressUpdateTask) it.next()).onProgress(j2, j3);
                    }
                    // Refresh the progress every 100 ms while playing
                    PlaybackController.mainHandler.postDelayed(this, 100L);
                    return;
                }
                return;
            case 1:
                try {
                    int depth = Build.VERSION.SDK_INT;
                    // The finally block ends the section on every return or exception, keeping
                    // begin and end balanced.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                        return;
                    }
                    return;
                } finally {
                    int depth = Build.VERSION.SDK_INT;
                    Trace.endSection();
                }
            case 2:
                TaskCounters.count.incrementAndGet();
                return;
            default:
                TaskCounters.count.incrementAndGet();
                return;
        }
    }
}
