/*
 * Adds no members to ExtractorOutput; it only gives that contract another type name.
 */
package unnamed;

public interface ExtractorOutputCallback extends ExtractorOutput {}
