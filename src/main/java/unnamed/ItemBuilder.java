package unnamed;

/**
 * Builds the track items shown for a track group. Its member buildItems(int, TrackGroupSet, int[])
 * returning ImmutableArrayList of TrackItem waits for TrackGroupSet and TrackItem (slice 10).
 */
public interface ItemBuilder {
}
