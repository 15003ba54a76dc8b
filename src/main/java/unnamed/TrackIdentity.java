package unnamed;

/** A {@link TrackIdGenerator} without a program number. */
public final class TrackIdentity extends TrackIdGenerator {
    public TrackIdentity(int firstTrackId, int trackIdIncrement) {
        super(Integer.MIN_VALUE, firstTrackId, trackIdIncrement);
    }
}
