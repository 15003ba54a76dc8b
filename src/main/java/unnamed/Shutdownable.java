package unnamed;

/** Something that can be shut down, releasing what it holds. */
public interface Shutdownable {
    void shutdown();
}
