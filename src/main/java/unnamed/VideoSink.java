package unnamed;

/** Decides for the frame release control whether a late frame is skipped. */
public class VideoSink {
    /** A frame more than 500 ms late is skipped unless it is the last one. */
    public boolean shouldSkipFrame(long earlyUs, long positionUs, boolean isLastFrame, boolean treatDroppedBuffersAsSkipped) {
        return earlyUs < -500000L && !isLastFrame;
    }
}
