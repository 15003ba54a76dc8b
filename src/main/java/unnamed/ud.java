package unnamed;

/** Key of a context element (short name). */
public interface ud {
}
