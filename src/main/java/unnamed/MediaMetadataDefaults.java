package unnamed;

import androidx.media3.common.MediaMetadata;

/** Metadata of a media item that has none. */
public final class MediaMetadataDefaults {
    public static final MediaMetadata EMPTY = MediaMetadata.EMPTY;
}
