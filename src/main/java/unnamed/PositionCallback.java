package unnamed;

/** Called with the item position and the item clicked. */
public interface PositionCallback {
    void onItemClick(int position, Object item);
}
