package unnamed;

/**
 * Media3 BaseMediaSource shape: event dispatchers for load and DRM listeners, the player it is
 * prepared for, and the source steps subclasses fill in.
 */
public abstract class BaseMediaSource extends MediaSource {
    public final EventDispatcher2 mediaSourceEvents = new EventDispatcher2();
    public final EventDispatcher2 drmEvents = new EventDispatcher2();
    public Object playerInfo;

    public abstract MediaFormat2 getTimeline();

    public abstract void setTimeline(MediaFormat2 mediaFormat);

    public abstract void prepareSourceInternal(MediaItem mediaTransferListener);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract Period createPeriod(Item id, Allocation allocation, long startPositionUs);

    public abstract void releasePeriod(Period period);

    public abstract void releaseSourceInternal();

    /** Prepares the source for a player; the first call makes it publish its timeline. */
    public final void prepareSource(Object playerId, MediaItem mediaTransferListener) {
        this.playerInfo = playerId;
        prepareSourceInternal(mediaTransferListener);
    }

    public final void releaseSource() {
        releaseSourceInternal();
        sourceTimeline = null;
        playerInfo = null;
    }
}
