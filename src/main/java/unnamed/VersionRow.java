package unnamed;

/** The app version row at the end of the settings list. */
public final class VersionRow extends SettingsItem {
    public final String versionName;

    public VersionRow(String versionName) {
        this.versionName = versionName;
    }
}
