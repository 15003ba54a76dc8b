/*
 * ValueBase subtype that passes its string and two integers unchanged to its parent.
 */
package unnamed;

public final class EnumValue extends ValueBase {
    public EnumValue(String str, int i, int i2) {
        super(str, i, i2);
    }
}
