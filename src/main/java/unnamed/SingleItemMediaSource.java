/*
 * Publishes a single-period timeline for one media item, and creates and releases its periods. The
 * timeline is rebuilt from pendingPositionUs, seekable, isDynamic and the current MediaFormat2
 * each time source info is refreshed. That happens on prepareSourceInternal and on any
 * updatePosition that changes a value. createPeriod gives each period its own data source, loader
 * and event dispatchers bound to the period id, and releasePeriod tears those down in a set order.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class SingleItemMediaSource extends BaseMediaSource {
    public MediaItem mediaTransferListener;
    public final DataSourceFactory dataSourceFactory;
    public boolean isDynamic;
    /**
     * True until updatePosition first applies a change; while true, each published timeline is
     * wrapped in a ForwardingTimeline.
     */
    public boolean isFirstTimelineUpdate;
    public final UiCallbacks loadErrorPolicy;
    public final LoaderArgs playerId;
    /**
     * Stays at the unset value until updatePosition supplies a position.
     */
    public long pendingPositionUs = -9223372036854775807L;
    public boolean seekable;
    public MediaFormat2 timeline;
    public final StructuralEqualityPolicy transferListenerHolder;
    public final DrmProvider drmProvider;

    public SingleItemMediaSource(MediaFormat2 mediaFormat, DataSourceFactory dataSourceFactory, UiCallbacks loadErrorPolicy, DrmProvider drmProvider, StructuralEqualityPolicy structuralEqualityPolicy, LoaderArgs played) {
        this.timeline = mediaFormat;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorPolicy = loadErrorPolicy;
        this.drmProvider = drmProvider;
        this.transferListenerHolder = structuralEqualityPolicy;
        this.playerId = played;
        this.isFirstTimelineUpdate = true;
    }

    @Override
    public final synchronized MediaFormat2 getTimeline() {
        return this.timeline;
    }

    public final void updatePosition(long j, Presentation presentation, boolean dynamic) {
        // An unset position keeps the stored one, so a call that only changes flags still carries
        // the last position.
        if (j == -9223372036854775807L) {
            j = this.pendingPositionUs;
        }
        boolean seekAllowed = presentation.isSeekable();
        // After the first update, a call whose position and both flags match the stored values
        // publishes nothing.
        if (!this.isFirstTimelineUpdate && this.pendingPositionUs == j && this.seekable == seekAllowed && this.isDynamic == dynamic) {
            return;
        }
        this.pendingPositionUs = j;
        this.seekable = seekAllowed;
        this.isDynamic = dynamic;
        // Cleared before refreshing, so the timeline published here is not wrapped.
        this.isFirstTimelineUpdate = false;
        notifySourceInfoRefreshed();
    }

    public final void notifySourceInfoRefreshed() {
        Timeline singlePeriodTimeline = new SinglePeriodTimeline(this.pendingPositionUs, this.seekable, this.isDynamic, getTimeline());
        if (this.isFirstTimelineUpdate) {
            singlePeriodTimeline = new ForwardingTimeline(singlePeriodTimeline);
        }
        refreshSourceInfo(singlePeriodTimeline);
    }

    @Override
    public final synchronized void setTimeline(MediaFormat2 mediaFormat) {
        this.timeline = mediaFormat;
    }

    @Override
    public final void prepareSourceInternal(MediaItem mediaItem) {
        this.mediaTransferListener = mediaItem;
        // Fails if the calling thread has no Looper; playerInfo must also be set before the first
        // timeline is published.
        Looper.myLooper().getClass();
        GeneralUtils.checkNotNull(this.playerInfo);
        notifySourceInfoRefreshed();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final Period createPeriod(Item id, Allocation allocation, long j) {
        // Each period gets its own data source; the transfer listener is attached only once
        // prepareSourceInternal has stored one.
        DataSource createInternal = this.dataSourceFactory.createDataSource();
        MediaItem mediaItem = this.mediaTransferListener;
        if (mediaItem != null) {
            createInternal.addTransferListener(mediaItem);
        }
        MediaEntry mediaEntry = getTimeline().entry;
        // The timeline must carry an entry, whose URI and duration feed the period; the duration
        // is converted from milliseconds to microseconds.
        mediaEntry.getClass();
        Object defaultHeaders = MediaPeriodImpl.DEFAULT_HEADERS;
        Uri uri = mediaEntry.uri;
        GeneralUtils.checkNotNull(this.playerInfo);
        Descriptor descriptor = (Descriptor) this.loadErrorPolicy.target;
        Binder2 binder2 = new Binder2(8, descriptor);
        // Both dispatchers are bound to this period id with an offset of 0.
        EventDispatcher2 mediaSourceEventDispatcher = new EventDispatcher2(this.mediaSourceEvents.listeners, 0, id);
        EventDispatcher2 drmEventDispatcher = new EventDispatcher2(this.drmEvents.listeners, 0, id);
        return new MediaPeriodImpl(uri, createInternal, binder2, this.drmProvider, mediaSourceEventDispatcher, this.transferListenerHolder, drmEventDispatcher, this, allocation, this.playerId, Util.msToUs(mediaEntry.durationMs), null);
    }

    @Override
    public final void releasePeriod(Period period) {
        MediaPeriodImpl mediaPeriodImpl = (MediaPeriodImpl) period;
        // Sample streams are reset and their sessions unbound only when the period finished
        // preparing.
        if (mediaPeriodImpl.prepared) {
            SampleStream[] sampleStreamArr = mediaPeriodImpl.sampleQueues;
            for (SampleStream sampleStream : sampleStreamArr) {
                sampleStream.reset();
                TypedHolder typedHolder = sampleStream.session;
                if (typedHolder != null) {
                    typedHolder.unbindListener(sampleStream.eventDispatcher);
                    sampleStream.session = null;
                    sampleStream.sessionFormat = null;
                }
            }
        }
        Binder2 binder2 = mediaPeriodImpl.loader;
        Executor2 executor2 = (Executor2) binder2.executor;
        // The loader's current task, if any, is cancelled before the release task is queued and
        // the executor's delegate is handed to its releaser.
        Releasable releasable = (Releasable) binder2.currentTask;
        if (releasable != null) {
            releasable.cancel(true);
        }
        executor2.execute(new Task2(14, mediaPeriodImpl));
        executor2.releaser.accept(executor2.delegate);
        // Pending handler messages are dropped and the callback cleared, so no queued message runs
        // after release.
        mediaPeriodImpl.handler.removeCallbacksAndMessages(null);
        mediaPeriodImpl.callback = null;
        mediaPeriodImpl.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
    }
}
