package unnamed;

/** State of a track selection: its reason and the playback speed it was made for. */
public final class g82 {
    public final int reason;
    public final float playbackSpeed;

    public g82(int reason, float playbackSpeed) {
        this.reason = reason;
        this.playbackSpeed = playbackSpeed;
    }
}
