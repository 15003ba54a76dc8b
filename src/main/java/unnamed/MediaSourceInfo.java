package unnamed;

/**
 * Snapshot of a playlist entry for a concatenated timeline: until the source publishes a timeline,
 * its item shows as one dynamic window of unknown duration.
 */
public final class MediaSourceInfo implements ChildTimeline {
    public final Object uid;
    public final MediaSource mediaSource;

    public MediaSourceInfo(Object uid, MediaSource mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }

    @Override
    public final Timeline I() {
        Timeline timeline = mediaSource.sourceTimeline;
        return timeline != null ? timeline : new SinglePeriodTimeline(-9223372036854775807L, false, true, mediaSource.playable);
    }

    @Override
    public final Object l() {
        return uid;
    }
}
