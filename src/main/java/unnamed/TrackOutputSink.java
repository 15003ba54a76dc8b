package unnamed;

/** Receives the tracks and seek index of an extracted stream. */
public interface TrackOutputSink {
    TrackSink openTrack(int trackId, int type);

    void finishTracks();

    void setSeekIndex(SeekIndex index);
}
