package unnamed;

/** Content built by a fill model; it draws itself. */
public interface DrawContent extends Chain {
}
