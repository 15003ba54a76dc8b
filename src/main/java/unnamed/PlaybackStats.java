package unnamed;

/** Playback statistics shared by the player listeners. */
public final class PlaybackStats {
    public static int counter;

    private PlaybackStats() {
    }
}
