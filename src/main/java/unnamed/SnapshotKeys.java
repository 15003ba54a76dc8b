/*
 * Holds one shared EventQueue built once from five fixed short keys.
 */
package unnamed;

public abstract class SnapshotKeys {
    public static final EventQueue KEYS = EventQueue.of("nm", "c", "o", "tr", "hd");
}
