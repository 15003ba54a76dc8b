package unnamed;

/** A task that carries its position in the run order. */
public interface Ordered {
    int getOrder();
}
