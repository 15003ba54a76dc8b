package unnamed;

/** A function of no arguments. */
public interface d60 {
    Object I();
}
