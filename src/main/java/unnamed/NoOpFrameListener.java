/*
 * Frame listener whose onFrame ignores every argument and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements FrameListener {
    @Override
    public void onFrame(long timestampUs, long durationUs, LoaderArgs item, MediaFormat format) {
    }
}
