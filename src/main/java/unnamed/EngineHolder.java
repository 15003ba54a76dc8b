package unnamed;

/** Points at the player whose analytics engine gets a deferred delivery. */
public final class EngineHolder {
    public final PlayerImpl host;

    public EngineHolder(PlayerImpl host) {
        this.host = host;
    }
}
