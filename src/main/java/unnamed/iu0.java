package unnamed;

/** A message-info factory as ve1 asks it: the info of a message class. */
public interface iu0 {
    cg1 l(Class messageType);
}
