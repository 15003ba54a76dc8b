package unnamed;

/** Where a {@link SessionListener} registers its tracks. */
public abstract class ChunkOutput {
}
