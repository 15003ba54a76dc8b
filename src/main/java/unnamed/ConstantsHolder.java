/*
 * Holds one shared EventQueue built from three short string keys.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final EventQueue KEYS = EventQueue.of("nm", "mm", "hd");
}
