/*
 * Declares no members beyond those it inherits from InstanceFactory.
 */
package unnamed;

public interface ObjectConstructor extends InstanceFactory {
}
