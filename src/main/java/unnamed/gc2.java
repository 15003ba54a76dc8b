/*
 * Exposes a single shared instance, l, of an empty UnitValue subclass.
 */
package unnamed;

public final class gc2 extends UnitValue {
    public static final gc2 l = new gc2();
}
