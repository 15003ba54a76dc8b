package unnamed;

/** Enum verifier of a StoredRecord field; its value count is not known, so any number >= 0 passes. */
public final class FirstFieldVerifier extends KindVerifier {
    public static final FirstFieldVerifier INSTANCE = new FirstFieldVerifier();

    private FirstFieldVerifier() {
        super(Integer.MAX_VALUE);
    }
}
