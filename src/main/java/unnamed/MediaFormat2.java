package unnamed;

/**
 * A playlist item (media3 MediaItem): its id, how it is loaded (entry: uri, mime type, duration),
 * and its clipping, playback, metadata and request settings.
 */
public final class MediaFormat2 {
    public final String mediaId;
    public final Object clipping;
    public final MediaEntry entry;
    public final Object playbackConfig;
    public final Object metadata;
    public final Object requestMetadata;

    public MediaFormat2(String mediaId, Object clipping, MediaEntry entry, Object playbackConfig, Object metadata, Object requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.entry = entry;
        this.playbackConfig = playbackConfig;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
