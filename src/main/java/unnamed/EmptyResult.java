/*
 * Holds the single shared EmptyResult, a UnitValue with nothing added.
 */
package unnamed;

public final class EmptyResult extends UnitValue {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
