/*
 * Recognises and reads a raw AC-3 style elementary stream by pushing fixed-size chunks of input
 * into a shared AudioElementaryReader. sniff first steps over any leading tag blocks. It then
 * demands four consecutive frame headers, each found by jumping the size computed from the
 * previous header. init binds a single track and declares the stream unseekable. read feeds up to
 * 2786 bytes per call, and seek clears the started flag so the next read restarts timestamps at
 * zero.
 */
package unnamed;

public final class Ac3Extractor implements ExtractorInterface {
    public boolean started;
    public final AudioElementaryReader reader = new AudioElementaryReader("audio/ac3");
    /**
     * Sized to match the 2786-byte read in read, so one chunk always fits.
     */
    public final DataReader scratch = new DataReader(2786);

    /**
     * Returns the frame length in bytes, or -1 when fewer than six header bytes are given. When
     * the five-bit field in byte 5 exceeds 10, the length comes from an 11-bit count in bytes 2
     * and 3, doubled after adding one: byte 2 low bits 1 and byte 3 0xFF give (511+1)*2 = 1024.
     * Otherwise byte 4 is split into its top two bits and low six bits for a table lookup.
     */
    private static int getAc3SyncframeSize(byte[] data) {
        if (data.length < 6) {
            return -1;
        }
        if ((data[5] & 0xF8) >> 3 > 10) {
            return ((((data[2] & 7) << 8) | (data[3] & 0xFF)) + 1) * 2;
        }
        byte header = data[4];
        return CallbackRegistry.getFrameSize((header & 0xC0) >> 6, header & 0x3F);
    }

    @Override
    public void init(ExtractorOutput2 output) {
        TrackIdentity trackId = new TrackIdentity(0, 1);
        this.reader.onBind(output, trackId);
        output.endTracks();
        output.seekMap(new Unseekable(-9223372036854775807L));
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        this.started = false;
        this.reader.onComplete();
    }

    @Override
    public int read(ExtractorInput input, ReadBuffer seekPosition) throws CodedException, ExtractorException, EndOfStreamException, CodedException2, NetworkDataException, MediaParseException {
        // End of input returns -1; otherwise the reader sees only the bytes actually read, through
        // the limit set below.
        int bytesRead = input.read(this.scratch.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        this.scratch.setPosition(0);
        this.scratch.setLimit(bytesRead);
        // Only the first read after construction or a seek resets the reader clock.
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.onEvent(this.scratch);
        return 0;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        ExtractorInputStream fi;
        DataReader scratch = new DataReader(10);
        int startPosition = 0;
        // skip any leading ID3 tags
        while (true) {
            fi = (ExtractorInputStream) input;
            fi.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsigned24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The tag size excludes its 10-byte header. startPosition therefore adds 10, while the
            // peek advances only by length because those 10 bytes were already peeked.
            int length = scratch.readSynchSafeInt();
            startPosition += 10 + length;
            fi.advancePeek(length, false);
        }
        fi.peekedBytes = 0;
        fi.advancePeek(startPosition, false);
        int headerPosition = startPosition;
        int validFrameCount = 0;
        while (true) {
            fi.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() == 2935) {
                validFrameCount++;
                // Four headers in a row, each at the offset the previous one predicted, count as a
                // match.
                if (validFrameCount >= 4) {
                    return true;
                }
                int frameSize = getAc3SyncframeSize(scratch.data);
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes are already peeked, so the jump to the next expected header is
                // the frame size minus six.
                fi.advancePeek(frameSize - 6, false);
            } else {
                // A mismatch discards the peek, tries the next byte offset and restarts the run of
                // valid frames; scanning gives up 8192 offsets past the tags.
                fi.peekedBytes = 0;
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                fi.advancePeek(headerPosition, false);
                validFrameCount = 0;
            }
        }
    }
}
