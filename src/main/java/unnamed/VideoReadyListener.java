package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.belnotia.audio.controller.GuideJesusActivity;
import com.belnotia.audiobook.R;

/**
 * The guide intro video is ready: it loops without sound (the guide music plays beside it),
 * starts, and the placeholder image is hidden once the first frame is drawn.
 */
public final class VideoReadyListener implements MediaPlayer.OnPreparedListener {
    public final GuideJesusActivity activity;

    public VideoReadyListener(GuideJesusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        player.setVolume(0f, 0f);
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                View placeholder = activity.findViewById(R.id.placeholdImage);
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
            }
            return false;
        });
        player.start();
        activity.videoStarted = true;
    }
}
