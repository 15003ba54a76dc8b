/*
 * Singleton subclass of ConstantBase, shared through its INSTANCE field.
 */
package unnamed;

public final class ConstantBase2 extends ConstantBase {
    public static final ConstantBase2 INSTANCE = new ConstantBase2();
}
