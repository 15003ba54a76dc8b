package unnamed;

/** A collection read by index: size elements at 0 until size. */
public interface IndexedCollection<T> {
    int getSize();

    T get(int index);
}
