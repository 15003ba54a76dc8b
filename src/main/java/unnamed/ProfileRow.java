package unnamed;

/** The single ProfileItem row of the settings list. */
public final class ProfileRow extends ProfileItem {
    public static final ProfileRow INSTANCE = new ProfileRow();

    private ProfileRow() {
    }

    public String toString() {
        return "ProfileRow";
    }
}
