package unnamed;

/** The format of a metadata or audio track as a decoder factory sees it. */
public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
