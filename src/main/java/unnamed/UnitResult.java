/*
 * A subtype of UnitValue whose INSTANCE is its shared object.
 */
package unnamed;

public final class UnitResult extends UnitValue {
    public static final UnitResult INSTANCE = new UnitResult();
}
