package unnamed;

/** Enum verifier of a StoredRecord field; its value count is not known, so any number >= 0 passes. */
public final class SecondFieldVerifier extends KindVerifier {
    public static final SecondFieldVerifier INSTANCE = new SecondFieldVerifier();

    private SecondFieldVerifier() {
        super(Integer.MAX_VALUE);
    }
}
