package unnamed;

/**
 * Tracks start-code delimited units, their key-frame flag and position, and reports finished
 * samples to the output.
 */
public final class NalUnitReader {

    public final TrackOutput output;

    public long previousTimeUs;
    public long pendingTimeUs;

    public int nalUnitType;
    public boolean keyFrame;
    public boolean keyFrameSeen;

    /** Whether the byte holding the coding type is still being looked for. */
    public boolean seekingStart;


    public int prefixLength;

    public NalUnitReader(TrackOutput output) {
        this.output = output;
    }

    public final void outputSample(int sampleOffset, long nalUnitTimeUs, boolean wasFirstEncountered) {
        // Fails unless pendingTimeUs has been changed from -9223372036854775807L.
        GeneralUtils.checkArgument(pendingTimeUs != -9223372036854775807L);
        if (nalUnitType == 182 && wasFirstEncountered && keyFrameSeen) {
            // Size is the distance from the previous position, e.g. 1600 - 1000 = 600; the int
            // cast truncates differences beyond int range.
            int size = (int) (nalUnitTimeUs - previousTimeUs);
            output.sampleMetadata(pendingTimeUs, keyFrame ? 1 : 0, size, sampleOffset, null);
        }
        // Units of type 179 leave previousTimeUs alone, so the next sample's size spans them.
        if (nalUnitType != 179) {
            previousTimeUs = nalUnitTimeUs;
        }
    }

    public final void parseNalHeader(byte[] data, int bytesRemaining, int avccAtomType) {
        if (seekingStart) {
            int headerDataOffset = bytesRemaining + 1 - prefixLength;
            if (headerDataOffset < avccAtomType) {
                keyFrame = ((data[headerDataOffset] & 192) >> 6)
                        == 0; // both top bits clear mark a key frame
                seekingStart = false;
            } else {
                prefixLength += avccAtomType - bytesRemaining;
            }
        }
    }
}
