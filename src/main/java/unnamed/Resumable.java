package unnamed;

/** Continuation passed to suspend tasks. */
public interface Resumable extends Binder3 {
}
