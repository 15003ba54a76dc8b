package unnamed;

/**
 * A playback failure (media3 ExoPlaybackException): type (2 = unexpected), its cause and the
 * error code (e.g. 1003 = timeout).
 */
public final class PlayerError extends RuntimeException {
    public final int type;
    public final int errorCode;

    public PlayerError(int type, RuntimeException cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
