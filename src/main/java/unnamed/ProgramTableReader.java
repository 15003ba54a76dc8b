package unnamed;

import android.util.SparseArray;

/**
 * Reads the program association table (table id 0) and the program map tables (table id 2) it
 * points to, registering a reader for each elementary stream with the extractor (media3's PatReader
 * and PmtReader).
 */
public final class ProgramTableReader extends SectionPayloadReader {
    private final TsExtractor extractor;
    private final BitReader scratch = new BitReader(5, new byte[5]);
    private TimestampAdjuster timestampAdjuster;
    private boolean mapTableCounted;

    public ProgramTableReader(TsExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public void consume(DataReader sectionData) {
        int tableId = sectionData.readUnsignedByte();
        if (tableId == 0) {
            readAssociationTable(sectionData);
        } else if (tableId == 2) {
            readMapTable(sectionData);
        }
    }

    private void readAssociationTable(DataReader sectionData) {
        // section length, transport stream id, version, section numbers
        sectionData.skipBytes(7);
        SparseArray readers = extractor.payloadReaders;
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            sectionData.readBytes(scratch.data, 0, 4);
            scratch.setPosition(0);
            int programNumber = scratch.readBits(16);
            scratch.skipBits(3);
            int pid = scratch.readBits(13);
            if (programNumber != 0 && readers.get(pid) == null) {
                SectionReader pmtReader = new SectionReader(new ProgramTableReader(extractor));
                pmtReader.start(adjuster(), extractor.output, new TrackIdGenerator(programNumber, pid, 8192));
                readers.put(pid, pmtReader);
                extractor.remainingPmts++;
            }
        }
        readers.remove(0);
    }

    private void readMapTable(DataReader sectionData) {
        // Map tables are read until every program's first one has come; then the tracks end.
        if (extractor.tracksEnded) {
            return;
        }
        sectionData.skipBytes(2);
        int programNumber = sectionData.readUnsignedShort();
        sectionData.skipBytes(3);
        sectionData.readBytes(scratch.data, 0, 2);
        scratch.setPosition(3);
        extractor.pcrPid = scratch.readBits(13);
        sectionData.readBytes(scratch.data, 0, 2);
        scratch.setPosition(4);
        sectionData.skipBytes(scratch.readBits(12));
        while (sectionData.bytesLeft() >= 5) {
            sectionData.readBytes(scratch.data, 0, 5);
            scratch.setPosition(0);
            int streamType = scratch.readBits(8);
            scratch.skipBits(3);
            int elementaryPid = scratch.readBits(13);
            scratch.skipBits(4);
            int esInfoEnd = sectionData.position + scratch.readBits(12);
            String language = null;
            // Descriptors: 0x0A language, 0x6A AC-3, 0x7A E-AC-3, 0x7F extension 0x15 AC-4.
            while (sectionData.position + 2 <= esInfoEnd) {
                int tag = sectionData.readUnsignedByte();
                int descriptorEnd = sectionData.position + 1 + sectionData.readUnsignedByte();
                if (tag == 0x0A && descriptorEnd - sectionData.position >= 3) {
                    language = sectionData.readString(3, java.nio.charset.StandardCharsets.US_ASCII).trim();
                } else if (tag == 0x6A) {
                    streamType = 0x81;
                } else if (tag == 0x7A) {
                    streamType = 0x87;
                } else if (tag == 0x7F && descriptorEnd > sectionData.position && sectionData.readUnsignedByte() == 0x15) {
                    streamType = 0xAC;
                }
                sectionData.setPosition(Math.min(descriptorEnd, esInfoEnd));
            }
            sectionData.setPosition(esInfoEnd);
            if (extractor.seenStreamTypes.get(streamType, false)) {
                continue;
            }
            TsPayloadReader reader = extractor.extractorOutput.createPayloadReader(streamType, language);
            if (reader != null) {
                extractor.seenStreamTypes.put(streamType, true);
                extractor.trackPids.put(elementaryPid, true);
                reader.start(adjuster(), extractor.output, new TrackIdGenerator(programNumber, elementaryPid, 8192));
                extractor.payloadReaders.put(elementaryPid, reader);
            }
        }
        boolean firstMapTable = !mapTableCounted;
        mapTableCounted = true;
        if (firstMapTable && --extractor.remainingPmts <= 0) {
            extractor.output.endTracks();
            extractor.tracksEnded = true;
        }
    }

    private TimestampAdjuster adjuster() {
        return timestampAdjuster != null ? timestampAdjuster : (TimestampAdjuster) extractor.timestampAdjusters.get(0);
    }
}
