package unnamed;

/** The anchor a guide state is shown at. */
public final class GuideAnchor {
}
