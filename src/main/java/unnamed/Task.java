package unnamed;

import android.util.Log;

/**
 * Work run later. Built with an event time it is a bandwidth estimate event: total load time,
 * bytes loaded and bitrate estimate, which running it logs.
 */
public class Task implements Runnable {
    public final Request request;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;

    public Task() {
        this(null, 0, 0L, 0L);
    }

    public Task(Request request, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.request = request;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public void run() {
        if (request != null) {
            Log.d("EventLogger", "bandwidthEstimate [" + request.realtimeMs + ", " + totalLoadTimeMs + ", " + totalBytesLoaded + ", " + bitrateEstimate + "]");
        }
    }
}
