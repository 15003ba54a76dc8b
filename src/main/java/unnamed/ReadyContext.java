package unnamed;

/** What a readiness check is asked in: the playback position. */
public final class ReadyContext {
    public final long positionUs;

    public ReadyContext(long positionUs) {
        this.positionUs = positionUs;
    }
}
