package unnamed;

/** Settings list item: the profile card. */
public abstract class ProfileItem extends SettingsItem {
}
