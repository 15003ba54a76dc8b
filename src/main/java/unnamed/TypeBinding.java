/*
 * Binds one adapter to one class and offers it for the exact raw class only, or for that class and
 * any subtype. For a hierarchy match, it returns a wrapper that writes values through unchanged.
 * On read, the wrapper checks that the value fits the subtype that was asked for.
 */
package unnamed;

import java.io.IOException;

/** Offers one adapter for one class (kind 0) or for the class and its subclasses (kind 1). */
public final class TypeBinding implements ea2 {
    public final Class type;
    public final da2 adapter;
    public final int kind;

    public TypeBinding(Class type, da2 adapter, int kind) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public da2 l(t90 gson, mb2 token) {
        Class raw = token.l;
        // Kind 0 needs the exact raw class, and any other kind also matches subclasses. For
        // example, a binding of Number with kind 1 answers a request for Integer, while kind 0
        // does not.
        if (kind == 0) {
            return raw == type ? adapter : null;
        }
        if (!type.isAssignableFrom(raw)) {
            return null;
        }
        // A value read for a subclass must be of that subclass.
        return new da2() {
            @Override
            public void I(il0 out, Object value) throws IOException {
                adapter.I(out, value);
            }

            @Override
            public Object l(bl0 in) throws IOException {
                Object value = adapter.l(in);
                // A null read passes. A value that has the bound type but not the requested
                // subclass fails, and the reader's path is put in the message.
                if (value != null && !raw.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + raw.getName() + " but was " + value.getClass().getName()
                            + "; at path " + in.getPath(true));
                }
                return value;
            }
        };
    }

    @Override
    public String toString() {
        return (kind == 0 ? "Factory[type=" : "Factory[typeHierarchy=") + type.getName() + ",adapter=" + adapter + "]";
    }
}
