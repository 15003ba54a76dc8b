package unnamed;

/** Takes the SEI message payloads of a video stream with their presentation time (media3 SeiConsumer). */
public interface SeiConsumer {
    void dispatchTick(long presentationTimeUs, DataReader seiBuffer);
}
