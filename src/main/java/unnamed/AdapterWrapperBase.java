package unnamed;

/** Holds the source an adapter wrapper reads from. */
public class AdapterWrapperBase {
    // typed Object until AdapterSource (a later slice) exists
    public final Object source;

    public AdapterWrapperBase(Object source) {
        this.source = source;
    }
}
