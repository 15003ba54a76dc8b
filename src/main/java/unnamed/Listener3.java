package unnamed;

/** What Handle.attach takes. No caller reads a member of it. */
public interface Listener3 {
}
