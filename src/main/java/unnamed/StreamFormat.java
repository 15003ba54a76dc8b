package unnamed;

/**
 * An AVI stream header: stream type fourcc, and {@code length} in units of {@code scale}/{@code rate}
 * seconds (media3's AviStreamHeaderChunk).
 */
public final class StreamFormat {
    public final int streamType;
    public final int scale;
    public final int rate;
    public final int length;

    public StreamFormat(int streamType, int scale, int rate, int length) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.length = length;
    }

    /** 1 audio ("auds"), 2 video ("vids"), 3 text ("txts"), -1 otherwise. */
    public int getTrackType() {
        switch (streamType) {
            case 0x73647561:
                return 1;
            case 0x73646976:
                return 2;
            case 0x73747874:
                return 3;
            default:
                return -1;
        }
    }
}
