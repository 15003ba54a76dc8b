package unnamed;

/** A measurement component bound to the shared init context. */
public abstract class BaseInitializer {
    public final InitContext initContext;

    public BaseInitializer(InitContext initContext) {
        if (initContext == null) {
            throw new NullPointerException("null reference");
        }
        this.initContext = initContext;
    }
}
