/*
 * Declares no members of its own, so everything it offers comes from StringUtils.
 */
package unnamed;

public final class StringsJVM extends StringUtils {
}
