package unnamed;

/** A chunk of elementary stream data handed to a {@link SessionListener}. */
public abstract class DataChunk {
}
