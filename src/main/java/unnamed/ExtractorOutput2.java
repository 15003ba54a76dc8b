package unnamed;

/** Receives the tracks and seek map an extractor finds (media3's ExtractorOutput). */
public abstract class ExtractorOutput2 {
    /** Stands in until an output is set; every call fails. */
    public static final ExtractorOutput2 PLACEHOLDER = new ExtractorOutput2() {
        @Override
        public TrackOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    /** The output of track {@code id}, of track type {@code type} (1 audio, 2 video, 3 text ...). */
    public abstract TrackOutput track(int id, int type);

    /** Called once all tracks are known. */
    public abstract void endTracks();

    public abstract void seekMap(SeekMap seekMap);

    public final void setSeekMap(SeekMap seekMap) {
        seekMap(seekMap);
    }
}
