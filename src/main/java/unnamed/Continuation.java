package unnamed;

/** Typed view of a {@link Binder3} continuation. */
public interface Continuation<T> extends Binder3 {
}
