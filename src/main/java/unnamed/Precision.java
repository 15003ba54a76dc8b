package unnamed;

/** Whether an image must be decoded at exactly the requested size or may be larger. */
public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
