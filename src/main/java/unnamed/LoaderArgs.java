package unnamed;

/**
 * An immutable track format (media3's Format: id, language as {@code trackName}, role flags as
 * {@code trackType}, MIME types, bitrates, channels, sample rate) plus the byte range it was loaded
 * from ({@code position} -1 while unset).
 */
public final class LoaderArgs {
    public final String id;
    public final String trackName;
    public final int trackType;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int channelCount;
    public final int sampleRate;
    public final long position;
    public final long offset;
    public final long length;

    public LoaderArgs(LoaderArgsBuilder builder) {
        id = builder.id;
        trackName = builder.trackName;
        trackType = builder.trackType;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        position = builder.position;
        offset = builder.offset;
        length = builder.length;
    }

    public LoaderArgsBuilder toBuilder() {
        return new LoaderArgsBuilder(this);
    }

    @Override
    public String toString() {
        return "LoaderArgs(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + channelCount + ", " + sampleRate + ")";
    }
}
