package unnamed;

/**
 * Callback invoked with an item and its integer index.
 */
public interface ItemCallback2 {
    void onItem(int index, Object item);
}
