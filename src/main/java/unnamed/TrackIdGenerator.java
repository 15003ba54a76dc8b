/*
 * Counts track ids from firstTrackId in steps of trackIdIncrement and forms each format id as the
 * program prefix plus the id. generateNewId must run before any ids are read, which
 * ensureInitialized checks.
 */
package unnamed;

/** Hands out track ids and format ids ("program/id") for the tracks of a stream. */
public class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String formatIdPrefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public void generateNewId() {
        // Example: program 3, first id 1 and increment 256 give ids 1 then 257, and format ids
        // "3/1" then "3/257".
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = formatIdPrefix + trackId;
    }

    /** Fails unless {@link #generateNewId()} has run. */
    public void ensureInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
