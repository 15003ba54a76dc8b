package unnamed;

/** A movable content state a composition hands over when its content moves (compose's MovableContentState). */
public final class StateEntry {
}
