package unnamed;

/** Holds the player session that screen events are reported to. */
public final class ActivityController {
    public final PlayerImpl session;
    public final Object request;

    public ActivityController(PlayerImpl session, Object request) {
        this.session = session;
        this.request = request;
    }
}
