package unnamed;

/** A function of one argument. */
public interface e60 {
    Object l(Object value);
}
