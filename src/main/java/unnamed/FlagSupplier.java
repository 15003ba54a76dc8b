package unnamed;

/** Reads a flag's current value; may throw IllegalStateException or SecurityException. */
public interface FlagSupplier {
    Object get();
}
