package unnamed;

/** Hands out the track ids a {@link SessionListener} registers its tracks under. */
public abstract class ChunkConfig {
}
