package unnamed;

/** One entry of timed metadata (media3's Metadata.Entry). */
public interface MetadataEntry {
    /** Copies what this entry says about the media into {@code builder}; most entries add nothing. */
    default void writeTo(MediaMetadataBuilder builder) {
    }
}
