package unnamed;

/** Settings list item: a section header with an optional action, icon and arrow. */
public class SectionHeaderItem extends SettingsItem {
    public final ProfileMenuItem action;
    public final String title;
    public final Integer iconRes;
    public final boolean showArrow;

    public SectionHeaderItem(ProfileMenuItem action, String title, Integer iconRes, boolean showArrow) {
        this.action = action;
        this.title = title;
        this.iconRes = iconRes;
        this.showArrow = showArrow;
    }
}
