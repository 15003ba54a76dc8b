package unnamed;

/** The network fetcher of image loads (passed to a TypedHolder constructor). */
public interface UrlFetcher {
}
