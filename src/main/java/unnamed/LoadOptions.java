package unnamed;

/** The options a decode runs with. */
public interface LoadOptions {
}
