package unnamed;

/** The source a kind 5 ViewHolderBundle reads from; it must not be null. */
public interface UpstreamSource {
}
