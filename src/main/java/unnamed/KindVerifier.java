package unnamed;

/** Accepts the enum numbers 0 .. count-1 of a message's enum field. */
public class KindVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier(7);
    public final int count;

    public KindVerifier(int count) {
        this.count = count;
    }

    public final boolean isInRange(int number) {
        return number >= 0 && number < count;
    }
}
