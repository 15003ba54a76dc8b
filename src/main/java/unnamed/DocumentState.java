package unnamed;

/** The document an ExecutionListener hears about. No caller reads a member of it. */
public interface DocumentState {
}
