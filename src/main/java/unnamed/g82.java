package unnamed;

/** A track group as a track selection hands it out (see TrackGroupArray). */
public abstract class g82 {
}
