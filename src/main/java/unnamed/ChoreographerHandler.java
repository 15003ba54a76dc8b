/*
 * Keeps one background looper thread whose Choreographer reports vsync times. The constructor
 * starts the thread and queues message 1, which fetches the Choreographer on that thread, so frame
 * callbacks arrive there. Observers are counted: the first one posts a frame callback, and each
 * doFrame stores the time and re-posts itself, so sampling runs until the count returns to zero.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/**
 * Samples the display's vsync times on its own thread (media3 VSyncSampler): message 2 starts
 * following the frames, 3 stops; sampledVsyncTimeNs is the last vsync seen.
 */
public final class ChoreographerHandler implements Choreographer.FrameCallback, Handler.Callback {
    public static final ChoreographerHandler INSTANCE = new ChoreographerHandler();
    public volatile long sampledVsyncTimeNs = -9223372036854775807L;
    public final Handler handler;
    public final HandlerThread thread;
    public Choreographer choreographer;
    public int observerCount;

    private ChoreographerHandler() {
        thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        handler.sendEmptyMessage(1);
    }

    @Override
    public final void doFrame(long vsyncTimeNanos) {
        sampledVsyncTimeNs = vsyncTimeNanos;
        // The 500 ms delay samples about twice a second rather than on every frame.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                choreographer = Choreographer.getInstance();
                return true;
            case 2:
                if (choreographer != null && ++observerCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case 3:
                if (choreographer != null && --observerCount == 0) {
                    choreographer.removeFrameCallback(this);
                    // Going back to the starting sentinel tells readers that no vsync is being
                    // tracked.
                    sampledVsyncTimeNs = -9223372036854775807L;
                }
                return true;
            default:
                return false;
        }
    }
}
