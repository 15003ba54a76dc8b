package unnamed;

/** "Later" on the update dialog: today's date is saved, so an optional update is not offered again today. */
public final class UpdateLaterAction {
    public final StringPreference preference;

    public UpdateLaterAction(StringPreference preference) {
        this.preference = preference;
    }
}
