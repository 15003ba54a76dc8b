/*
 * Gives an xu0 for enum classes and null for everything else, including Enum itself.
 */
package unnamed;

public class EnumTypeAdapterFactory implements ea2 {
    @Override
    public final da2 l(t90 gson, mb2 typeToken) {
        Class rawType = typeToken.l;
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        // A constant with a body is an anonymous subclass; its superclass is the enum.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new xu0(rawType);
    }
}
