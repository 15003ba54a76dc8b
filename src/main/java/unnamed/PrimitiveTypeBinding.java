/*
 * Adapter factory that returns its single adapter when the requested token's class is the
 * primitive or its boxed class, and null for any other type.
 */
package unnamed;

/** Offers one adapter for a primitive type and its boxed class. */
public final class PrimitiveTypeBinding implements ea2 {
    public final Class unboxed;
    public final Class boxed;
    public final da2 adapter;

    public PrimitiveTypeBinding(Class unboxed, Class boxed, da2 adapter) {
        this.unboxed = unboxed;
        this.boxed = boxed;
        this.adapter = adapter;
    }

    @Override
    public da2 l(t90 gson, mb2 token) {
        return token.l == unboxed || token.l == boxed ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + boxed.getName() + "+" + unboxed.getName() + ",adapter=" + adapter + "]";
    }
}
