/*
 * Collects track format fields and a byte range, then hands them to LoaderArgs' constructor. The
 * copy constructor carries over every field. So toBuilder on a LoaderArgs, followed by new
 * LoaderArgs, gives an equal copy with only the fields set in between changed.
 */
package unnamed;

/** Builds a {@link LoaderArgs}: a track format plus the byte range it was loaded from. */
public class LoaderArgsBuilder {
    public String id;
    public String trackName;
    public int trackType;
    public String containerMimeType;
    public String sampleMimeType;
    /**
     * -1 marks the bitrates, channel count, sample rate, position and length as unset; offset
     * starts at 0.
     */
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public long position = -1L;
    public long offset;
    public long length = -1L;

    public LoaderArgsBuilder() {
    }

    public LoaderArgsBuilder(LoaderArgs args) {
        id = args.id;
        trackName = args.trackName;
        trackType = args.trackType;
        containerMimeType = args.containerMimeType;
        sampleMimeType = args.sampleMimeType;
        averageBitrate = args.averageBitrate;
        peakBitrate = args.peakBitrate;
        channelCount = args.channelCount;
        sampleRate = args.sampleRate;
        position = args.position;
        offset = args.offset;
        length = args.length;
    }
}
