package unnamed;

/** Told when the progress display should go away. */
public interface ProgressListener {
    void hideProgress();
}
