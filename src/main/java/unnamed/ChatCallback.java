package unnamed;

/** Marker of every function object (kotlin's Function): one-, two- or more-argument lambdas. */
public interface ChatCallback {
}
