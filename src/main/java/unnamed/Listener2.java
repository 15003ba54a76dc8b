package unnamed;

/** An observer of a lifecycle holder (StateHolder2): request effects and their bindings. */
public interface Listener2 {
}
