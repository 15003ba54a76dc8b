package unnamed;

/** Marker for listeners attached to a ViewPager. */
public interface PageChangeListener {
}
