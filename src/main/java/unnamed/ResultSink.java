package unnamed;

/**
 * Listener of a player (media3 Player.Listener shape). Every method has an empty default, so a
 * listener overrides only the events it wants.
 */
public interface ResultSink {
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onSuppressionReasonChanged(int suppressionReason) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onParametersChanged(Object parameters) {
    }

    default void onErrorChanged(Object error) {
    }

    default void onError(Object error) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onTracksChanged(TrackList tracks) {
    }

    default void onToggled(boolean enabled) {
    }

    default void onVideoSizeChanged(VideoFormat format) {
    }

    default void onRenderedFirstFrame() {
    }

    /** Metadata update (Update) arrived. */
    default void push(Object update) {
    }

    /** Cues at an index changed from the first entry to the second (SampleEntry). */
    default void receive(int index, Object oldEntry, Object newEntry) {
    }

    /** An action (ActionOwner.action) was delivered. */
    default void deliver(Object action) {
    }
}
