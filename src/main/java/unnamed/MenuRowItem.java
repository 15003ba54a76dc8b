package unnamed;

/** Settings list item: a menu row with an action and a title (MenuRow). */
public abstract class MenuRowItem extends SettingsItem {
}
