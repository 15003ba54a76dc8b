package unnamed;

/** A row of the settings list as ChatSettingsAdapter renders it; every SettingsRow the fragment makes is one. */
public abstract class SettingsItem extends SettingsRow {
}
