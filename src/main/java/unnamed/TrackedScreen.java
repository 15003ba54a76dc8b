package unnamed;

/** Marks a screen whose page views are logged. */
public interface TrackedScreen {
}
