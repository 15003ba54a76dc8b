/*
 * Declares no members of its own; all of its static helpers are inherited from StringUtils.
 */
package unnamed;

public final class StringHelpers extends StringUtils {
}
