package unnamed;

/** An element of a chain of callbacks; a terminal one ends the chain. */
public interface Callback {
    boolean isTerminal();
}
