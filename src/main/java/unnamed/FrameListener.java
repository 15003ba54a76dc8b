package unnamed;

import android.media.MediaFormat;

/** Told about each video frame about to be rendered (media3 VideoFrameMetadataListener). */
public interface FrameListener {
    void onFrame(long timestampUs, long durationUs, LoaderArgs item, MediaFormat format);
}
