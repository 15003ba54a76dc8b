package unnamed;

/** A value computed on first use (kotlin Lazy). */
public interface LazyValue {
    Object getValue();
}
