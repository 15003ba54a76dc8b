/*
 * A single shared UnitValue; callers use INSTANCE.
 */
package unnamed;

public final class VoidResult extends UnitValue {
    public static final VoidResult INSTANCE = new VoidResult();
}
