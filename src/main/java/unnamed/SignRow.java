package unnamed;

/** The single SignRowItem row of the settings list. */
public final class SignRow extends SignRowItem {
    public static final SignRow INSTANCE = new SignRow();

    private SignRow() {
    }

    public String toString() {
        return "SignRow";
    }
}
