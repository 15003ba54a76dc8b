package unnamed;

/** Settings list item: the one-card statistics row. */
public abstract class StatsSingleItem extends SettingsItem {
}
