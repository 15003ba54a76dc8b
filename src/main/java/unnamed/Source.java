package unnamed;

/** Supplies bytes into a buffer (see {@link fx1}). */
public interface Source extends fx1 {
}
