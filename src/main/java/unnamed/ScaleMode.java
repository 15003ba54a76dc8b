package unnamed;

/** How an image is scaled into its target size: fill it (crop) or fit inside it. */
public enum ScaleMode {
    FILL,
    FIT
}
