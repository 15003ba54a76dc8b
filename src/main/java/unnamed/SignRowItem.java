package unnamed;

/** Settings list item: the sign-in/out row. */
public abstract class SignRowItem extends SettingsItem {
}
