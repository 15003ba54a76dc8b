package unnamed;

/** The source a LazyHolder's values come from. */
public interface LazySource {
}
