/*
 * An empty subclass of StreamText that adds no members of its own.
 */
package unnamed;

public final class ReaderUtils extends StreamText {
}
