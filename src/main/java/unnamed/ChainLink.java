/*
 * Declares no members of its own, so an implementer only has to meet the ExtractorOutput contract.
 */
package unnamed;

public interface ChainLink extends ExtractorOutput {}
