package unnamed;

/** A playlist entry: its source under a uid of its own. */
public final class MediaSourceHolder {
    public final MediaSource mediaSource;
    public final Object uid = new Object();
    public final boolean lazyPreparation;
    public boolean isRemoved;

    public MediaSourceHolder(MediaSource mediaSource, boolean lazyPreparation) {
        this.mediaSource = mediaSource;
        this.lazyPreparation = lazyPreparation;
    }
}
