package unnamed;

/** One play session of a listening screen: how long it lasted and whether it counted as a listen. */
public final class ListenSession {
    public long durationMs;
    public boolean counted;
}
