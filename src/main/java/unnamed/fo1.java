package unnamed;

/** How an image is scaled into its box: fill it (crop) or fit inside it. */
public enum fo1 {
    FILL,
    FIT
}
