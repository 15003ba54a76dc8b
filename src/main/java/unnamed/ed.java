package unnamed;

/** Continuation (short name used by the lambda classes). */
public interface ed extends Binder3 {
}
