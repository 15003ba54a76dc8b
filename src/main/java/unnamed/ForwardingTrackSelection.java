/*
 * Pairs a PlaybackControls delegate with a TrackGroupArray. Most calls pass straight to the
 * delegate. getState returns the array, and getTrack and getQueue use integers from the delegate
 * as indexes into the array's tracks. equals and hashCode both cover the delegate and the array,
 * so the two stay consistent.
 */
package unnamed;

public final class ForwardingTrackSelection implements PlaybackControls {
    public final PlaybackControls delegate;
    public final TrackGroupArray trackGroupArray;

    public ForwardingTrackSelection(PlaybackControls delegate, TrackGroupArray trackGroupArray) {
        this.delegate = delegate;
        this.trackGroupArray = trackGroupArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ForwardingTrackSelection) {
            ForwardingTrackSelection otherTrackSelection = (ForwardingTrackSelection)other;
            return this.delegate.equals(otherTrackSelection.delegate) && this.trackGroupArray.equals(otherTrackSelection.trackGroupArray);
        }
        return false;
    }

    @Override
    public final TrackGroupArray getState() {
        return this.trackGroupArray;
    }

    @Override
    public final int getVolume() {
        return this.delegate.getVolume();
    }

    @Override
    public final LoaderArgs getTrack(int index) {
        // The index is mapped through the delegate first. For example, if getPosition(2) returns
        // 5, this returns tracks[5], and an index outside the array throws.
        int position = this.delegate.getPosition(index);
        return this.trackGroupArray.tracks[position];
    }

    @Override
    public final int getPosition(int index) {
        return this.delegate.getPosition(index);
    }

    @Override
    public final LoaderArgs getQueue() {
        // The delegate's getVolume result serves as the index into tracks.
        int volume = this.delegate.getVolume();
        return this.trackGroupArray.tracks[volume];
    }

    @Override
    public final int hashCode() {
        int trackGroupArrayHashCode = this.trackGroupArray.hashCode();
        // Starts from 17 * 31 = 527, then hash = (527 + array hash) * 31 + delegate hash, with int
        // overflow wrapping.
        int result = 17 * 31 + trackGroupArrayHashCode;
        return result * 31 + this.delegate.hashCode();
    }

    @Override
    public final void play() {
        this.delegate.play();
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int getDuration(int index) {
        return this.delegate.getDuration(index);
    }

    @Override
    public final void onPause() {
        this.delegate.onPause();
    }

    @Override
    public final void onResume() {
        this.delegate.onResume();
    }

    @Override
    public final void setMuted(boolean muted) {
        this.delegate.setMuted(muted);
    }

    @Override
    public final void setSpeed(float speed) {
        this.delegate.setSpeed(speed);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
