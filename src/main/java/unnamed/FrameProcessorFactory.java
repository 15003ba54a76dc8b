package unnamed;

import androidx.media3.common.VideoFrameProcessor;

/** Makes the video frame processors that apply effects to decoded frames. */
public interface FrameProcessorFactory extends VideoFrameProcessor.Factory {
}
