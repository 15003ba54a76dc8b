/*
 * Immutable pair of SeekPoint values with value equality: equals needs the exact same class and
 * both points equal, and hashCode combines them as first * 31 + second.
 */
package unnamed;

public final class NodePair {
    /**
     * Both points are dereferenced by equals, hashCode and toString, so neither may be null.
     */
    public final SeekPoint first;
    public final SeekPoint second;

    public NodePair(final SeekPoint first, final SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NodePair.class != other.getClass()) {
            return false;
        }
        final NodePair start = (NodePair) other;
        return this.first.equals(start.first) && this.second.equals(start.second);
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder start = new StringBuilder().append('[')
                .append((Object) this.first);
        // Equal points print once: a pair (p, p) gives "[p]", while (p, q) gives "[p, q]".
        return StringUtils2.appendAndBuild(start, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
