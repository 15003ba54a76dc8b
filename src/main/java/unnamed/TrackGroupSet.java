package unnamed;

/** A track group as the track selector walks it. */
public final class TrackGroupSet extends TrackGroupArray {
    public TrackGroupSet(String id, LoaderArgs... formats) {
        super(id, formats);
    }
}
