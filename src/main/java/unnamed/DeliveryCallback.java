package unnamed;

/** What a load brings (media3 MediaLoadData): data type, track type and the media time span. */
public final class DeliveryCallback {
    public final int dataType;
    public final int trackType;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public DeliveryCallback(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
