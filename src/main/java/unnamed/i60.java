package unnamed;

/** A function of two arguments. */
public interface i60 {
    Object lll(Object first, Object second);
}
