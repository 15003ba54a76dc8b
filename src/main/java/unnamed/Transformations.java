/*
 * Wraps a request's list of transformations so that two requests are equal, and hash alike, only
 * when their lists hold equal items in the same order.
 */
package unnamed;

import java.util.List;

/** The transformations of a request, in order. */
public final class Transformations {
    public final List<Transformation> items;

    public Transformations(List<Transformation> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Transformations && ((Transformations) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
