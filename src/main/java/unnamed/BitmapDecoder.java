package unnamed;

/** One decode job: the source and its options (run by BackgroundTask kind 3). */
public final class BitmapDecoder {
    public final DecodeSource source;
    public final DecodeOptions options;

    public BitmapDecoder(DecodeSource source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}
