package unnamed;

/** An image's bytes to decode and what is known about their origin. */
public abstract class DecodeSource implements FetchedSource {
    /** The image's bytes. */
    public abstract ByteSource source();

    public abstract SourceMetadata metadata();
}
