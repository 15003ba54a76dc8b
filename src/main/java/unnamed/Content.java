package unnamed;

/** Content built by a stroke model. */
public interface Content extends Chain {
}
