package unnamed;

/** The media uses a feature this player cannot handle. */
public final class UnsupportedFeatureException extends Exception {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
