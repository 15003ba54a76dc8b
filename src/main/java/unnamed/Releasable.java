package unnamed;

/** A load that can be stopped (media3 Loader.Loadable). */
public interface Releasable {
    void cancel(boolean interrupt);
}
