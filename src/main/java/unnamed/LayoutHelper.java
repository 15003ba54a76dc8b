package unnamed;

/** Helper bound to the LayoutManagerOwner it was made for. */
public class LayoutHelper {
    public final LayoutManagerOwner owner;

    public LayoutHelper(LayoutManagerOwner owner) {
        this.owner = owner;
    }
}
