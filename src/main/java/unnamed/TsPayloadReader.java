package unnamed;

/** Reads the payload of the transport stream packets of one PID (media3's TsPayloadReader). */
public interface TsPayloadReader {
    void start(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, TrackIdGenerator idGenerator);

    /** Drops any partial payload after a seek or a discontinuity. */
    void reset();

    /** Reads one packet's payload; flag 1 marks the start of a payload unit. */
    void readData(int flags, DataReader data);

    default void seek() {
        reset();
    }

    default void consume(int flags, DataReader data) {
        readData(flags, data);
    }
}
