/*
 * Holds one corner radius as a value: equality and hash depend only on the radius, and toString
 * prints it through DpFormatter.
 */
package unnamed;

/** Rounds a widget's corners by radius dp (Glance's CornerRadiusModifier). */
public final class CornerRadiusSpec implements DelegateTarget {
    public final float radius;

    public CornerRadiusSpec(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare counts NaN as equal to NaN, matching Float.hashCode.
        return o instanceof CornerRadiusSpec && Float.compare(((CornerRadiusSpec) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "CornerRadiusModifier(radius=" + DpFormatter.formatDp(radius) + ")";
    }
}
