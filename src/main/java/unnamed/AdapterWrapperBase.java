package unnamed;

/** Holds the source an adapter wrapper reads from. */
public class AdapterWrapperBase {
    public final AdapterSource source;

    public AdapterWrapperBase(AdapterSource source) {
        this.source = source;
    }
}
