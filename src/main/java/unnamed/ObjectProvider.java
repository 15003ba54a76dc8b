package unnamed;

/** Gives the object it provides. */
public interface ObjectProvider {
    Object get();
}
