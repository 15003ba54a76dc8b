package unnamed;

/** A message-info factory: I tells whether a class is supported, l returns its info. */
public interface o01 {
    boolean I(Class messageType);

    bg1 l(Class messageType);
}
