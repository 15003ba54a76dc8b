/*
 * Turns a playlist item into a SingleItemMediaSource that reads through the stored data source
 * factory. It also attaches the media3 item a player would play for that source.
 */
package unnamed;

/** Makes the progressive source of a playlist item, reading through the data source factory. */
public final class MediaSourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public MediaSourceFactory(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public final MediaSource create(MediaFormat2 item) {
        // No DRM is used: the source gets DrmProvider.NONE, and null for its remaining arguments.
        SingleItemMediaSource source = new SingleItemMediaSource(item, dataSourceFactory, null, DrmProvider.NONE, null, null);
        MediaEntry entry = item.entry;
        androidx.media3.common.MediaItem.Builder playable = new androidx.media3.common.MediaItem.Builder().setMediaId(item.mediaId);
        // An item without an entry gets a media3 item that carries only its id, with no uri or
        // mime type.
        if (entry != null) {
            // The mime type is taken from the entry's title field.
            playable.setUri(entry.uri).setMimeType(entry.title);
        }
        source.playable = playable.build();
        return source;
    }
}
