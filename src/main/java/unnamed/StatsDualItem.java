package unnamed;

/** Settings list item: the two-card statistics row. */
public abstract class StatsDualItem extends SettingsItem {
}
