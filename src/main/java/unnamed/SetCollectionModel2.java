/*
 * Value holder for an optional integer id, read from and written to the JSON field "id"; two
 * instances are equal when GuideState.areEqual accepts their ids, and a null id hashes to 0.
 */
package unnamed;

public final class SetCollectionModel2 {
    @JsonField("id")
    private final Integer id;

    public SetCollectionModel2(final Integer id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof SetCollectionModel2) {
                final SetCollectionModel2 obj = (SetCollectionModel2) other;
                return GuideState.areEqual(this.id, obj.id);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.id == null) ? 0 : this.id.hashCode();
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "SetCollectionModle(id=" + this.id + ')';
    }
}
