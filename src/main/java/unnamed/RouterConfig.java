package unnamed;

/** The reader's text settings, read before a font size is chosen. */
public final class RouterConfig {
}
