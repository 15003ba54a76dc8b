package unnamed;

/** The source an ApiAdapterWrapper reads from. */
public interface AdapterSource {
}
