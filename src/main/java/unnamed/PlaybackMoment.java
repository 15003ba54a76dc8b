package unnamed;

/** An analytics event time as event handlers receive it. */
public final class PlaybackMoment extends Request {
    public PlaybackMoment(long realtimeMs, Timeline timeline, int windowIndex, Item mediaPeriodId, long eventPlaybackPositionMs) {
        super(realtimeMs, timeline, windowIndex, mediaPeriodId, eventPlaybackPositionMs);
    }
}
