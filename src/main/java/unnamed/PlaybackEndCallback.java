package unnamed;

/**
 * What the reader runs when a chapter's audio ends (PlaybackController.callback, set by
 * BiblePlayerFragment): a zero-argument callback whose result is dropped.
 */
public interface PlaybackEndCallback {
    Object get();

    default void onFinished() {
        get();
    }
}
