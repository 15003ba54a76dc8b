package unnamed;

/** What an EventHandler2 is handed: one event in its wrapping. */
public interface Envelope {
}
