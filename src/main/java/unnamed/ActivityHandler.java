package unnamed;

/** Builder of an immutable list (Guava ImmutableList.Builder). */
public final class ActivityHandler extends CollectionBuilder {
    public ActivityHandler(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ActivityHandler addOne(Object element) {
        add(element);
        return this;
    }

    /** The list of the elements added so far; later adds copy the array first. */
    public ImmutableArrayList build() {
        mutable = true;
        return size == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(size, elements);
    }
}
