package unnamed;

import android.widget.MediaController;

import com.belnotia.audio.controller.WatchPlayerActivity;

/**
 * The watch screen's player listener: fits the surface to each new video size, drops the loading
 * overlay once the first frame is drawn or the player is ready, and brings the controls back when
 * the video has ended.
 */
public final class ControllerListener implements ResultSink {
    public final WatchPlayerActivity activity;
    public final MediaController controller;

    public ControllerListener(WatchPlayerActivity activity, MediaController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onVideoSizeChanged(VideoFormat format) {
        activity.videoFormat = format;
        activity.updateVideoSurfaceSize();
    }

    @Override
    public void onRenderedFirstFrame() {
        activity.hideLoadingOverlay(true, false);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 3) {
            activity.hideLoadingOverlay(false, true);
        } else if (playbackState == 4) {
            controller.show(0);
        }
    }
}
