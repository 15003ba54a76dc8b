package unnamed;

/** Visibility callback of an action provider; owner is the MenuItemWrapper to refresh. */
public final class VisibilityCallback {
    public final Object owner;

    public VisibilityCallback(Object owner) {
        this.owner = owner;
    }
}
