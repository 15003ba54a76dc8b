package unnamed;

/** Makes a new job with no parent, the form kotlinx's Job() takes. */
public final class JobFactory {
    private JobFactory() {
    }

    public static ChainHead newJob() {
        return new ChainHead(null);
    }
}
