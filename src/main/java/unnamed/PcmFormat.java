package unnamed;

/** The format of PCM audio given to or produced by a {@link PcmProcessor}. */
public final class PcmFormat {
    /** The format of a processor that is not configured or not active. */
    public static final PcmFormat NOT_SET = new PcmFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    /** The sample encoding, as C.ENCODING_* (2 = 16-bit PCM). */
    public final int encoding;
    public final int bytesPerFrame;

    public PcmFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bytesPerFrame = encoding > 0 && channelCount > 0
                ? androidx.media3.common.util.Util.getPcmFrameSize(encoding, channelCount) : -1;
    }

    @Override
    public String toString() {
        return "PcmFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
