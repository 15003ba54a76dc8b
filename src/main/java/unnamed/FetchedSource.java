package unnamed;

/** What a fetcher produced: bytes to decode or a ready drawable. */
public interface FetchedSource {
}
