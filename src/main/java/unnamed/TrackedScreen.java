package unnamed;

/** Marks a screen whose page views are logged; an explore page (see {@link ExplorePage}). */
public interface TrackedScreen extends ExplorePage {
}
