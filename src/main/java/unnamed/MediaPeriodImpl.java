package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * A period loaded from one uri through a data source and extractors (media3
 * ProgressiveMediaPeriod): its loader, its per-track sample queues and its callback.
 */
public class MediaPeriodImpl extends Period {
    /** Response headers of a request made with none. */
    public static final Object DEFAULT_HEADERS = java.util.Collections.emptyMap();
    public final Uri uri;
    public final DataSource dataSource;
    /** The extractor adapter (Binder2 kind 8): the factory of the extractors tried on the input. */
    public final Binder2 extractor;
    /** The loader: its executor runs the loads, currentTask is the one under way. */
    public final Binder2 loader = new Binder2("ProgressiveMediaPeriod");
    public final DrmProvider drmProvider;
    public final EventDispatcher2 mediaSourceEventDispatcher;
    public final Object loadErrorPolicy;
    public final EventDispatcher2 drmEventDispatcher;
    public final Object listener;
    public final Allocation allocator;
    public final LoaderArgs format;
    public final long durationUs;
    public final Object extra;
    public final Handler handler;
    public Object callback;
    public boolean prepared;
    public boolean released;
    public SampleStream[] sampleQueues = new SampleStream[0];

    public MediaPeriodImpl(Uri uri, DataSource dataSource, Binder2 extractor, DrmProvider drmProvider, EventDispatcher2 mediaSourceEventDispatcher, Object loadErrorPolicy, EventDispatcher2 drmEventDispatcher, Object listener, Allocation allocator, LoaderArgs format, long durationUs, Object extra) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractor = extractor;
        this.drmProvider = drmProvider;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
        this.loadErrorPolicy = loadErrorPolicy;
        this.drmEventDispatcher = drmEventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.format = format;
        this.durationUs = durationUs;
        this.extra = extra;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
