package unnamed;

/** Element of a context (short name). */
public interface td {
    ud getKey();
}
