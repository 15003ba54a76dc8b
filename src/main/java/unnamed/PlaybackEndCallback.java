package unnamed;

/** Told when the Bible player finishes the chapter. */
public interface PlaybackEndCallback {
    void onFinished();
}
