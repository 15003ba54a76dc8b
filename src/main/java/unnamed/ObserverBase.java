package unnamed;

/** A context element stored under the key it was built with. */
public abstract class ObserverBase implements Throwing {
    public final ObserverHost key;

    public ObserverBase(ObserverHost key) {
        this.key = key;
    }

    @Override
    public final ObserverHost getKey() {
        return key;
    }
}
