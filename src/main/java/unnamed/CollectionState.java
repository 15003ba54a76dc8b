package unnamed;

/** Favourite (collection) state of one prayer step: starred, its collection id, a request running. */
public class CollectionState {
    public boolean starred;
    /** Server id of the collection entry, null when not collected. */
    public Integer collectionId;
    public boolean loading;

    public CollectionState(int collectionId) {
        this.collectionId = collectionId > 0 ? collectionId : null;
        this.starred = this.collectionId != null;
    }
}
