package unnamed;

/**
 * Wraps an extractor's output together with the subtitle parser factory of its extractor; tracks,
 * track end and seek map pass through to the wrapped output.
 */
public final class ExtractorOutputAdapter extends ExtractorOutput2 {
    public final ExtractorOutput2 delegate;
    public final Handler2 subtitleParserFactory;

    public ExtractorOutputAdapter(ExtractorOutput2 delegate, Handler2 subtitleParserFactory) {
        this.delegate = delegate;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public TrackOutput track(int id, int type) {
        return delegate.track(id, type);
    }

    @Override
    public void endTracks() {
        delegate.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        delegate.seekMap(seekMap);
    }
}
