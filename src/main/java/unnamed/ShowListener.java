package unnamed;

/** The explore watch page (see {@link ExplorePage}). */
public interface ShowListener extends ExplorePage {
}
