package unnamed;

import java.util.ArrayDeque;

/** Queue of samples of one track of a media period, with the DRM session of its format. */
public final class SampleStream {
    public final ArrayDeque samples = new ArrayDeque();
    public final EventDispatcher2 eventDispatcher;
    public TypedHolder session;
    public LoaderArgs sessionFormat;
    public LoaderArgs upstreamFormat;

    public SampleStream(EventDispatcher2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Drops every queued sample and the format read so far. */
    public final void reset() {
        samples.clear();
        upstreamFormat = null;
    }
}
