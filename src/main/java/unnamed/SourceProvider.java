/*
 * Declares one accessor that hands out a Source.
 */
package unnamed;

public interface SourceProvider {

    Source getSource();
}
