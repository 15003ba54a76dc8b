package unnamed;

/** Marks the holder that a playback session's parts are taken from (TypedHolder); no members are called through it. */
public interface SessionSource {
}
