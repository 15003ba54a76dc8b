package unnamed;

/**
 * Adds no behaviour of its own and only passes the owner to LayoutHelper's constructor.
 */
public final class CustomViewWrapper extends LayoutHelper {
    public CustomViewWrapper(LayoutManagerOwner layoutManagerOwner) {
        super(layoutManagerOwner);
    }
}
