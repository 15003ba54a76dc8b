package unnamed;

/** A task that runs once. */
public interface e31 {
    void ll();
}
