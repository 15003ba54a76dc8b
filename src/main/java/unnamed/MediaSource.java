package unnamed;

import java.util.ArrayList;

/**
 * A playlist entry's source. It keeps the timeline it last published and tells its callers;
 * playable is the media3 item a player plays for it.
 */
public abstract class MediaSource {
    public final ArrayList<Runnable> sourceInfoListeners = new ArrayList<>();
    public Timeline sourceTimeline;
    public androidx.media3.common.MediaItem playable;

    public final void refreshSourceInfo(Timeline timeline) {
        this.sourceTimeline = timeline;
        for (Runnable listener : sourceInfoListeners) {
            listener.run();
        }
    }
}
