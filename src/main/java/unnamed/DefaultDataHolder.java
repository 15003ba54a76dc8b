/*
 * Final subclass of CoroutineContextUtil that adds no members of its own.
 */
package unnamed;

public final class DefaultDataHolder extends CoroutineContextUtil {
}
