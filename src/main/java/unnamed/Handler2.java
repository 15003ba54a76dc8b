/*
 * Contract for handlers that test, rank and resolve a LoaderArgs request into a
 * SubtitleFormatParser.
 */
package unnamed;

public interface Handler2 {
    Paths CACHE = new Paths(9);

    boolean canHandle(LoaderArgs loaderArgs);

    SubtitleFormatParser resolve(LoaderArgs loaderArgs);

    int getPriority(LoaderArgs loaderArgs);
}
