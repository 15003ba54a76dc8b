package unnamed;

/**
 * Collects sections that may be split across packets and passes each complete section to the
 * {@link SectionPayloadReader}.
 */
public final class SectionReader implements TsPayloadReader {

    /**
     * needsReset stays true until a packet with the unit-start flag arrives; every byte before
     * that is dropped.
     */
    public boolean needsReset;
    public boolean compressed;
    public int sectionBytesRead;
    public int blockSize;
    public final SectionPayloadReader output;
    public final DataReader sectionData;

    /**
     * @param output The {@link SectionPayloadReader} to which section payloads should be passed.
     */
    public SectionReader(SectionPayloadReader output) {
        this.output = output;
        sectionData = new DataReader(32);
    }

    @Override
    public final void start(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput,
            TrackIdGenerator idGenerator) {
        output.init(timestampAdjuster, extractorOutput, idGenerator);
        needsReset = true;
    }

    @Override
    public final void reset() {
        needsReset = true;
    }

    @Override
    public final void readData(int flags, DataReader data) {
        // Bit 0 of flags marks a packet where a new payload unit starts, and only such packets
        // carry the pointer field.
        int payloadUnitStartIndicator = (flags & 1) != 0 ? 1 : 0;
        int sectionStart = -1;
        if (payloadUnitStartIndicator != 0) {
            // Payload contains a pointer field.
            int pointerField = data.readUnsignedByte();
            // The pointer counts bytes after itself, so pointer 5 read at position 0 puts the
            // section start at position 6.
            sectionStart = data.position + pointerField;
        }

        if (needsReset) {
            // Wait for the start of the next section.
            if (payloadUnitStartIndicator == 0) {
                return;
            }
            needsReset = false;
            // Skip the rest of the current section.
            data.setPosition(sectionStart);
            // Start reading the first section byte.
            sectionBytesRead = 0;
        }

        while (data.bytesLeft() > 0) {
            if (sectionBytesRead < 3) {
                if (sectionBytesRead == 0) {
                    int payloadPadding = data.readUnsignedByte();

                    // This only peeks: stepping back lets the byte be read again as the first
                    // header byte.
                    data.setPosition(data.position - 1);
                    if (payloadPadding == 0xFF) {
                        // We've finished reading all the sections in this packet.
                        needsReset = true;
                        return;
                    }
                }
                // If we don't have three bytes containing the section's length, keep reading the header.
                int bytesRead =
                        Math.min(data.bytesLeft(), 3 - sectionBytesRead);
                data.readBytes(sectionData.data, sectionBytesRead, bytesRead);
                sectionBytesRead += bytesRead;
                if (sectionBytesRead == 3) {
                    sectionData.setPosition(0);
                    sectionData.setLimit(3);
                    // Skip the table_id and type-specific header data.
                    sectionData.skipBytes(1);
                    int secondHeaderByte = sectionData.readUnsignedByte();
                    int thirdHeaderByte = sectionData.readUnsignedByte();

                    compressed = (secondHeaderByte & 0x80) != 0;

                    // The length is the low 4 bits of byte 2 and all of byte 3, plus the 3 header
                    // bytes: 0x81 and 0x2C give 0x12C + 3 = 303.
                    blockSize =
                            (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;

                    byte[] buffer = sectionData.data;
                    if (buffer.length < blockSize) {
                        // The buffer grows by doubling, capped at 4098, which is the largest
                        // possible size (0xFFF + 3).
                        sectionData.ensureCapacity(
                                Math.min(4098,
                                        Math.max(blockSize, buffer.length * 2)));
                    }
                }
                continue;
            }
            // Reading stops at the section end, so leftover bytes begin the next section on the
            // next loop pass.
            int bytesToRead =
                    Math.min(data.bytesLeft(), blockSize - sectionBytesRead);
            data.readBytes(sectionData.data, sectionBytesRead, bytesToRead);
            sectionBytesRead += bytesToRead;
            if (sectionBytesRead == blockSize) {

                if (compressed) {
                    // The checksum over the whole section, trailing 4 bytes included, must come
                    // out 0. Otherwise the section is dropped and reading waits for the next unit
                    // start.
                    if (Util.checksum(0, blockSize, -1, sectionData.data) != 0) {
                        needsReset = true;
                        return;
                    }
                    // Exclude the trailing checksum.
                    sectionData.setLimit(blockSize - 4);
                } else {
                    sectionData.setLimit(blockSize);
                }

                // Set to the beginning so the body can be read.
                sectionData.setPosition(0);
                output.consume(sectionData);
                // Start reading a new section.
                sectionBytesRead = 0;
            }
        }
    }
}
