package unnamed;

/** What an AAC AudioSpecificConfig says: sample rate, channel count and codec string. */
public final class AacConfig {
    public final String codecs;
    public final int sampleRateHz;
    public final int channelCount;

    public AacConfig(String codecs, int sampleRateHz, int channelCount) {
        this.codecs = codecs;
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
    }
}
