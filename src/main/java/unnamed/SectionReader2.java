/*
 * Each readData call steps its buffer through the header, extension and body states. continueRead
 * gathers bytes into pesScratch across calls, and bytesRead counts the progress made within the
 * current state. Flag bit 1 marks a packet start: it ends any body in progress and restarts at the
 * header. start must run before data arrives, because its adjuster converts the timestamps. reset
 * goes back to state 0 and forgets the first decode timestamp.
 */
package unnamed;

/**
 * Reads packetized elementary stream (PES) packets, passing their timestamps and payload to an
 * elementary stream reader (media3's PesReader). {@code state} is 0 while looking for a header, 1
 * reading the header, 2 reading its extension and 3 reading the body; {@code payloadSize} is -1
 * when the packet length is unknown.
 */
public final class SectionReader2 implements TsPayloadReader {
    private static final int HEADER_SIZE = 9;
    private static final int MAX_HEADER_EXTENSION_SIZE = 10;

    private final SessionListener reader;
    private final BitReader pesScratch = new BitReader(10, new byte[10]);
    public int state;
    public int payloadSize;
    private int bytesRead;
    private TimestampAdjuster timestampAdjuster;
    private boolean ptsFlag;
    private boolean dtsFlag;
    private boolean seenFirstDts;
    private int extendedHeaderLength;
    private boolean dataAlignmentIndicator;
    private long timeUs;

    public SectionReader2(SessionListener reader) {
        this.reader = reader;
    }

    @Override
    public void start(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        reader.onBind(extractorOutput, idGenerator);
    }

    @Override
    public void reset() {
        state = 0;
        bytesRead = 0;
        seenFirstDts = false;
        reader.onComplete();
    }

    @Override
    public void readData(int flags, DataReader data) {
        if ((flags & 1) != 0) {
            if (state == 3) {
                // An empty buffer marks the end of the input.
                reader.onStateChanged(data.limit == 0);
            }
            setState(1);
        }
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    // Without a known packet start the bytes cannot be placed, so they are dropped
                    // until the next start flag.
                    data.skipBytes(data.bytesLeft());
                    break;
                case 1:
                    if (continueRead(data, pesScratch.data, HEADER_SIZE)) {
                        setState(parseHeader() ? 2 : 0);
                    }
                    break;
                case 2:
                    // Only up to 10 extension bytes are kept. The second continueRead reuses
                    // bytesRead, so it skips just the remainder: with extendedHeaderLength 14, 10
                    // bytes are read and 4 skipped.
                    int extensionLength = Math.min(MAX_HEADER_EXTENSION_SIZE, extendedHeaderLength);
                    if (continueRead(data, pesScratch.data, extensionLength) && continueRead(data, null, extendedHeaderLength)) {
                        parseHeaderExtension();
                        reader.onProgress(timeUs, flags | (dataAlignmentIndicator ? 4 : 0));
                        setState(3);
                    }
                    break;
                default:
                    int readLength = data.bytesLeft();
                    // When the size is known, bytes past the payload are padding. With 20 bytes
                    // left and payloadSize 12, padding is 8 and the limit is cut to 12 bytes.
                    int padding = payloadSize == -1 ? 0 : readLength - payloadSize;
                    if (padding > 0) {
                        readLength -= padding;
                        data.setLimit(data.position + readLength);
                    }
                    reader.onEvent(data);
                    if (payloadSize != -1) {
                        payloadSize -= readLength;
                        // Once the counted payload is consumed, the packet ends without waiting
                        // for the next start flag.
                        if (payloadSize == 0) {
                            reader.onStateChanged(false);
                            setState(1);
                        }
                    }
                    break;
            }
        }
    }

    private void setState(int state) {
        this.state = state;
        bytesRead = 0;
    }

    private boolean continueRead(DataReader source, byte[] target, int targetLength) {
        // Because bytesRead carries over, a header split across buffers is completed by later
        // calls. A state that needs no more bytes returns true at once.
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        if (bytesToRead <= 0) {
            return true;
        } else if (target == null) {
            source.skipBytes(bytesToRead);
        } else {
            source.readBytes(target, bytesRead, bytesToRead);
        }
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    private boolean parseHeader() {
        pesScratch.setPosition(0);
        // If the 24-bit start code is wrong, the reader goes to state 0 and skips bytes until the
        // next start flag.
        if (pesScratch.readBits(24) != 1) {
            payloadSize = -1;
            return false;
        }
        pesScratch.skipBits(8); // stream_id
        int packetLength = pesScratch.readBits(16);
        pesScratch.skipBits(5);
        dataAlignmentIndicator = pesScratch.readBit();
        pesScratch.skipBits(2);
        ptsFlag = pesScratch.readBit();
        dtsFlag = pesScratch.readBit();
        pesScratch.skipBits(6);
        extendedHeaderLength = pesScratch.readBits(8);
        // The length counts the 3 bytes after the length field and the header extension.
        payloadSize = packetLength == 0 ? -1 : packetLength - 3 - extendedHeaderLength;
        // A packet length of 100 with extension length 5 gives 92 payload bytes. Lengths too small
        // for the extension would go negative and are treated as unknown.
        if (payloadSize < 0) {
            payloadSize = -1;
        }
        return true;
    }

    private long readTimestamp() {
        pesScratch.skipBits(4);
        // The 33-bit timestamp follows a 4-bit prefix and is split into 3, 15 and 15 bits, each
        // followed by a marker bit. The parts are shifted to bits 30 and 15 and combined.
        long value = (long) pesScratch.readBits(3) << 30;
        pesScratch.skipBits(1);
        value |= (long) pesScratch.readBits(15) << 15;
        pesScratch.skipBits(1);
        value |= pesScratch.readBits(15);
        pesScratch.skipBits(1);
        return value;
    }

    private void parseHeaderExtension() {
        pesScratch.setPosition(0);
        // This marks the time as unset when the header carries no presentation timestamp.
        timeUs = -9223372036854775807L;
        if (ptsFlag) {
            long pts = readTimestamp();
            if (!seenFirstDts && dtsFlag) {
                // The first decode timestamp starts the adjuster, so presentation times keep their order.
                timestampAdjuster.timestampToUs(readTimestamp());
                seenFirstDts = true;
            }
            timeUs = timestampAdjuster.timestampToUs(pts);
        }
    }
}
