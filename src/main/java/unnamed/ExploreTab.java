package unnamed;

/** The explore read-history page (see {@link ExplorePage}). */
public interface ExploreTab extends ExplorePage {
}
