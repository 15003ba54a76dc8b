package unnamed;

/** Produces a value on each call. */
public interface Supplier extends java.util.function.Supplier<Object> {
}
