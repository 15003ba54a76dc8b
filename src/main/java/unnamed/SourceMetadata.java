package unnamed;

/** What is known about where an image's bytes come from. */
public abstract class SourceMetadata {
}
