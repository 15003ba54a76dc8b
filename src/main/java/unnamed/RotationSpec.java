/*
 * Holds a request's tags keyed by type, compared and hashed by map contents, so requests with
 * equal tags match.
 */
package unnamed;

import java.util.Map;

/** Tags attached to an image request, by type. */
public final class RotationSpec {
    public final Map<Object, Object> entries;

    public RotationSpec(Map<Object, Object> entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        // Map equality ignores the map implementation and the entry order.
        return other instanceof RotationSpec && ((RotationSpec) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
