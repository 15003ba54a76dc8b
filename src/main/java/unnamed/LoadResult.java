package unnamed;

/** The outcome of a decode. */
public interface LoadResult {
}
