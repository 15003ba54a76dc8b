package unnamed;

/** Told of the stages of an image load. */
public interface LoadListener {
}
