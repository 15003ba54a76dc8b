package unnamed;

import java.util.Collections;
import java.util.List;

/** The track groups a player has now (media3 Tracks). */
public final class TrackList {
    public static final TrackList EMPTY = new TrackList(Collections.emptyList());
    public final List groups;

    public TrackList(List groups) {
        this.groups = groups;
    }

    public final boolean isEmpty() {
        return groups.isEmpty();
    }
}
