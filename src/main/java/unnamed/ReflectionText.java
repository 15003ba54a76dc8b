/*
 * An empty subclass; all of its behaviour comes from ReflectionHelper's static helpers.
 */
package unnamed;

public final class ReflectionText extends ReflectionHelper {
}
