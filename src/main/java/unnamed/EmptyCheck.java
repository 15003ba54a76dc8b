package unnamed;

/** Tells whether the holder has nothing in it. */
public interface EmptyCheck {
    boolean isEmpty();
}
