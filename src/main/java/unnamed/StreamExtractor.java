/*
 * Extracts an entire input as one sample on a single track whose sample and container MIME types
 * both come from the normalized constructor string. sniff accepts input whose leading bytes match
 * the configured signature. init creates the track, ends track setup, supplies a fixed seek map
 * and sets state to 1. init must run before read: until then state is 0, and read throws through
 * IllegalStateThrower.
 */
package unnamed;

public final class StreamExtractor implements ExtractorInterface {
    public final int headerSize;
    public final String language;
    public final int magic;
    public TrackOutput trackOutput;

    public ExtractorOutput2 extractorOutput;

    // 1 while the sample is being read, 2 once the input has ended
    public int state;
    public int bytesRead;


    public StreamExtractor(String language, int magic, int headerSize) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.language = language;
    }

    @Override // unnamed.ExtractorInterface
    public final boolean sniff(ExtractorInput extractorInput) {
        int length = headerSize;
        int signature = magic;
        ResultChecks.checkArgument(signature != -1 && length != -1);
        // Compares the leading bytes of the input with the expected signature
        DataReader data = new DataReader(length);
        ((ExtractorInputStream) extractorInput).peekFully(data.bytes, 0, length, false);
        return data.readInt() == signature;
    }

    @Override // unnamed.ExtractorInterface
    public final int read(ExtractorInput extractorInput, SeekPosition seekPosition) {
        int i = state;
        if (i != 1) {
            if (i != 2) {
                IllegalStateThrower.throwIllegalState();
                return 0;
            }
            return -1;
        }
        TrackOutput output = trackOutput;
        output.getClass();
        int count = output.sampleData(extractorInput, 1024, true);
        if (count == -1) {
            state = 2;
            trackOutput.sampleMetadata(0, 1, bytesRead, 0, null);
            bytesRead = 0;
        } else {
            bytesRead += count;
        }
        return 0;
    }


    @Override // unnamed.ExtractorInterface
    public final void seek(long position, long timeUs) {
        // A seek to 0, or any seek while reading, restarts reading from the beginning. A seek
        // elsewhere after the input has ended leaves state at 2.
        if (position == 0 || state == 1) {
            state = 1;
            bytesRead = 0;
        }
    }

    @Override // unnamed.ExtractorInterface
    public final void init(ExtractorOutput2 output) {
        extractorOutput = output;
        TrackOutput track = output.track(1024, 4);
        trackOutput = track;
        FormatBuilder format = new FormatBuilder();
        String str = language;
        format.sampleMimeType = StringUtil.normalize(str);
        format.containerMimeType = StringUtil.normalize(str);
        HashUtil.applyFormat(format, track);

        extractorOutput.endTracks();
        extractorOutput.seekMap(new FixedSeekMap());
        state = 1;
    }


    @Override // unnamed.ExtractorInterface
    public final void release() {
    }
}
