package unnamed;

/** The fetchers, decoders and interceptors an image loader is built from. */
public interface Components {
}
