package unnamed;

/** Key of an observer element in a {@link Pipeline}. */
public interface ObserverHost extends ElementKey {
}
