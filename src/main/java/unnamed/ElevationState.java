package unnamed;

/** The elevation part of an ElevatedDrawable's state: its overlay and its parents' summed elevation. */
public final class ElevationState {
    public ElevationOverlay overlay;
    public float parentElevation;
}
