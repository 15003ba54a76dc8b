package unnamed;

/** A stream of samples a renderer reads from. */
public interface SampleSource {
}
