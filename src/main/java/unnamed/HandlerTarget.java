package unnamed;

/** The target a flow value handler applies a value to. */
public interface HandlerTarget {
}
