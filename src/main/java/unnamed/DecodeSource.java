package unnamed;

/** An image's bytes to decode and what is known about their origin. */
public abstract class DecodeSource {
    /** The byte source (an okio-style source, ByteSource of slice 07). */
    public abstract Object source();

    public abstract SourceMetadata metadata();
}
