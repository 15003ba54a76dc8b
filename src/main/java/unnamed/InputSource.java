package unnamed;

/** The image source a decode reads from. */
public interface InputSource {
}
