package unnamed;

/** A row of the settings list as SettingsFragment builds it. */
public abstract class SettingsRow {
}
