package unnamed;

/** Options passed along with a {@link RequestHandle} (its callback does not keep them). */
public interface RequestHandleOptions {
}
