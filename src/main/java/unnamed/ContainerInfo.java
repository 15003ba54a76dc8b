/*
 * Immutable value holding one layout id, with equality and hash based only on that id and a text
 * form of ContainerInfo(layoutId=N).
 */
package unnamed;

public final class ContainerInfo {
    public final int layoutId;

    public ContainerInfo(final int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final boolean equals(final Object obj) {
        // A null or any other type gives false.
        return this == obj || (obj instanceof ContainerInfo && this.layoutId == ((ContainerInfo)obj).layoutId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosing(new StringBuilder("ContainerInfo(layoutId="), this.layoutId, ')');
    }
}
