package unnamed;

/** Carries the callback told when a view's show/hide animation ends. */
public final class VisibilityListener {
    public final Object callback;

    public VisibilityListener(Object callback) {
        this.callback = callback;
    }
}
