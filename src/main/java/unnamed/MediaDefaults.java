package unnamed;

import androidx.media3.common.MediaItem;

/** Request metadata of a media item that has none. */
public final class MediaDefaults {
    public static final MediaItem.RequestMetadata EMPTY = MediaItem.RequestMetadata.EMPTY;
}
