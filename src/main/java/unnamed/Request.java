/*
 * A record of when and where in playback an event happened. Every field is final and set once by
 * the constructor.
 */
package unnamed;

/** When and where in the playlist an analytics event happened (media3 AnalyticsListener.EventTime). */
public class Request {
    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final Item mediaPeriodId;
    public final long eventPlaybackPositionMs;

    /**
     * Stores each argument as given, with no checks or copies, so callers control validity and
     * sharing.
     */
    public Request(long realtimeMs, Timeline timeline, int windowIndex, Item mediaPeriodId, long eventPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
    }
}
