package unnamed;

/** Receives the complete sections a {@link SectionReader} assembles (media3's SectionPayloadReader). */
public abstract class SectionPayloadReader {
    public abstract void init(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, TrackIdGenerator idGenerator);

    /** Reads one section, from its table id up to (without) its checksum. */
    public abstract void consume(DataReader sectionData);
}
