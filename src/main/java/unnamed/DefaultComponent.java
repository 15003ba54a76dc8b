package unnamed;

/** The component ObjectFactory returns for kind 1. */
public final class DefaultComponent {
}
