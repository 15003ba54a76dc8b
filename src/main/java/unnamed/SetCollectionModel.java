/*
 * Value object for one nullable Integer id, serialized under the key "id". Equality, hashing and
 * the text form all depend only on that id.
 */
package unnamed;

public final class SetCollectionModel {

    @SerializedKey("id")
    private final Integer id;

    public SetCollectionModel(Integer num) {
        this.id = num;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetCollectionModel)) {
            return false;
        }
        Integer id = this.id;
        Integer id2 = ((SetCollectionModel) other).id;
        return GuideState.areEqual(id, id2);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // A null id hashes to 0, and otherwise the hash is the Integer's own.
        if (id == null) {
            return 0;
        }
        return id.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, SetCollectionModel(id=5), or SetCollectionModel(id=null) when the
        // id is null.
        return "SetCollectionModel(id=" + this.id + ")";
    }
}
