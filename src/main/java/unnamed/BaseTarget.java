/*
 * Abstract base that implements TargetContract and declares no members of its own.
 */
package unnamed;

public abstract class BaseTarget implements TargetContract {
}
