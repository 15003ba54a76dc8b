/*
 * Wraps another adapter so that null values never reach it. Writing null emits out.nullValue, and
 * reading a null token returns null, both without calling the wrapped adapter.
 */
package unnamed;

import java.io.IOException;

/** Wraps an adapter (kind 2: null-safe, a JSON null reads and writes as null without it). */
public final class AdapterWrapper extends da2 {
    public final da2 adapter;
    public final int kind;

    public AdapterWrapper(da2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void I(il0 out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            adapter.I(out, value);
        }
    }

    @Override
    public Object l(bl0 in) throws IOException {
        // A peeked token of 9 is consumed with nextNull first, so the reader has moved past it
        // before null is returned.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return adapter.l(in);
    }

    @Override
    public String toString() {
        return "NullSafeTypeAdapter[" + adapter + "]";
    }
}
