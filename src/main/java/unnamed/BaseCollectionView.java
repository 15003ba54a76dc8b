package unnamed;

/** Base of the mutable key and entry views of a map (kotlin AbstractMutableSet). */
public abstract class BaseCollectionView extends kotlin.collections.AbstractMutableSet {
    /** The argument is the unused marker of the merged constructor; subclasses pass 0. */
    public BaseCollectionView(int unused) {
    }
}
