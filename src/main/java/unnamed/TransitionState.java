package unnamed;

/**
 * Where a search view is in its show/hide transition (Material SearchView.TransitionState).
 */
public enum TransitionState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
