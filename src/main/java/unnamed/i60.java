package unnamed;

/** A function of two arguments. */
public interface i60 extends Function2 {
    Object lll(Object first, Object second);
}
