package unnamed;

/** A section header row of the settings list. */
public final class HeaderRow extends SectionHeaderItem {
    public HeaderRow(ProfileMenuItem action, String title, int iconRes, boolean showArrow) {
        super(action, title, iconRes, showArrow);
    }
}
