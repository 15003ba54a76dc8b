package unnamed;

/** Maps a value; also told the event flags a listener got in one iteration. */
public interface Mapper {
    Object apply(Object input);

    void onEvent(Object listener, SparseKeySet flags);
}
