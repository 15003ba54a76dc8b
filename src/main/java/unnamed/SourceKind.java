package unnamed;

/** How a request's image is scaled into its size: fill it (crop) or fit inside it. */
public enum SourceKind {
    FILL,
    FIT
}
