/*
 * Scans up to 600 transport stream packets from the input position for a pcrPid packet whose
 * program clock reference is at or just below a target time, for a timestamp binary seek. Each PCR
 * that readPcr finds is turned into microseconds by the shared TimestampAdjuster and compared with
 * the target, and the scan stops at the first PCR that is near the target or past it.
 */
package unnamed;

/**
 * Searches transport stream packets of one PID for a program clock reference near a target time
 * (media3's TsPcrSeeker).
 */
public final class TimestampSearchConverter extends TimestampSeeker {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int PACKET_SIZE = 188;
    private static final int SEARCH_BYTES = 600 * PACKET_SIZE;
    /**
     * A PCR up to 100 ms below the target counts as a hit.
     */
    private static final long SEEK_TOLERANCE_US = 100_000;

    private final int pcrPid;
    private final TimestampAdjuster pcrTimestampAdjuster;
    private final DataReader packetBuffer = new DataReader();

    public TimestampSearchConverter(int pcrPid, TimestampAdjuster pcrTimestampAdjuster) {
        this.pcrPid = pcrPid;
        this.pcrTimestampAdjuster = pcrTimestampAdjuster;
    }

    @Override
    public SeekResult searchTimestamp(ExtractorInput input, long targetTimePosition) {
        long bufferStart = input.getPosition();
        // The bytes are peeked, not read, so the input position stays at bufferStart. Near the end
        // of the input, only the remaining bytes are searched.
        int bytesToSearch = (int) Math.min(SEARCH_BYTES, input.getLength() - bufferStart);
        packetBuffer.reset(bytesToSearch);
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false);
        int limit = packetBuffer.limit;
        long startOfLastPacket = -1;
        long endOfLastPacket = -1;
        long lastPcrTimeUs = TIME_UNSET;
        while (packetBuffer.bytesLeft() >= PACKET_SIZE) {
            int startOfPacket = packetBuffer.position;
            // Resynchronises on the 0x47 sync byte, skipping any stray bytes between packets.
            while (startOfPacket < limit && packetBuffer.data[startOfPacket] != 0x47) {
                startOfPacket++;
            }
            int endOfPacket = startOfPacket + PACKET_SIZE;
            if (endOfPacket > limit) {
                break;
            }
            long pcrValue = readPcr(packetBuffer, startOfPacket, pcrPid);
            if (pcrValue != TIME_UNSET) {
                long pcrTimeUs = pcrTimestampAdjuster.timestampToUs(pcrValue);
                // Past the target: with no earlier PCR, the whole window is too late, so the first
                // PCR time is reported with bufferStart. Otherwise the previous PCR packet is the
                // answer.
                if (pcrTimeUs > targetTimePosition) {
                    return lastPcrTimeUs == TIME_UNSET
                            ? new SeekResult(-1, pcrTimeUs, bufferStart)
                            : new SeekResult(0, TIME_UNSET, bufferStart + startOfLastPacket);
                } else if (pcrTimeUs + SEEK_TOLERANCE_US > targetTimePosition) {
                    // Example: with a target of 5,000,000 µs, a PCR at 4,950,000 µs is within
                    // tolerance, so this packet's offset is returned.
                    return new SeekResult(0, TIME_UNSET, bufferStart + startOfPacket);
                }
                lastPcrTimeUs = pcrTimeUs;
                startOfLastPacket = startOfPacket;
            }
            packetBuffer.setPosition(endOfPacket);
            endOfLastPacket = endOfPacket;
        }
        // Every PCR lay below the target, so the last one is reported with the offset just after
        // the last scanned packet.
        return lastPcrTimeUs != TIME_UNSET
                ? new SeekResult(-2, lastPcrTimeUs, bufferStart + endOfLastPacket)
                : SeekResult.NO_TIMESTAMP;
    }

    @Override
    public void release() {
        packetBuffer.resetData(0, new byte[0]);
    }

    /**
     * Reads the 90 kHz program clock reference of the packet at {@code startOfPacket} if it belongs
     * to {@code pcrPid} and carries one; else -9223372036854775807L.
     */
    public static long readPcr(DataReader packet, int startOfPacket, int pcrPid) {
        packet.setPosition(startOfPacket);
        if (packet.bytesLeft() < 5) {
            return TIME_UNSET;
        }
        int header = packet.readInt();
        // Rejects packets with the transport error bit set, a different 13-bit PID, or no
        // adaptation field.
        if ((header & 0x800000) != 0 || (header & 0x1FFF00) >> 8 != pcrPid || (header & 0x20) == 0) {
            return TIME_UNSET;
        }
        int adaptationFieldLength = packet.readUnsignedByte();
        // The adaptation field must hold its flags byte plus six PCR bytes, and flag 0x10 marks
        // that a PCR is present.
        if (adaptationFieldLength >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 0x10) != 0) {
            byte[] pcr = new byte[6];
            packet.readBytes(pcr, 0, 6);
            // Assembles the 33-bit PCR base from the leading 33 bits; for example, bytes 00 00 00
            // 01 80 give 3.
            return (pcr[0] & 0xFFL) << 25 | (pcr[1] & 0xFFL) << 17 | (pcr[2] & 0xFFL) << 9
                    | (pcr[3] & 0xFFL) << 1 | (pcr[4] & 0xFFL) >> 7;
        }
        return TIME_UNSET;
    }
}
