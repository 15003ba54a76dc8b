/*
 * Wraps a single int weight as an immutable value with equality, hashing and a readable text form.
 */
package unnamed;

public final class FontWeight {
    public final int value;

    public FontWeight(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only to another FontWeight holding the same int, which keeps it consistent with
        // hashCode.
        return o instanceof FontWeight && value == ((FontWeight) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FontWeight(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
