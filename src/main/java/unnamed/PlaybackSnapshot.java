package unnamed;

/** The player state that listener updates are read from (media3 PlaybackInfo as sent to listeners). */
public final class PlaybackSnapshot {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playWhenReadyReason;
    public final int suppressionReason;
    public final boolean isLoading;
    public final Object parameters;
    public final PlayerError error;
    public final TrackSelection trackSelection;

    public PlaybackSnapshot(int playbackState, boolean playWhenReady, int playWhenReadyReason, int suppressionReason, boolean isLoading, Object parameters, PlayerError error, TrackSelection trackSelection) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyReason = playWhenReadyReason;
        this.suppressionReason = suppressionReason;
        this.isLoading = isLoading;
        this.parameters = parameters;
        this.error = error;
        this.trackSelection = trackSelection;
    }

    /** Playing: ready, asked to play and not suppressed. */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }

    /** Result of the last track selection: the tracks it chose. */
    public static final class TrackSelection {
        public final TrackList tracks;

        public TrackSelection(TrackList tracks) {
            this.tracks = tracks;
        }
    }
}
