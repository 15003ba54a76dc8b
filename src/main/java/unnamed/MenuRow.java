/*
 * Menu entry pairing a ProfileMenuItem action with a title string.
 */
package unnamed;

public final class MenuRow extends MenuEntry {
    public final ProfileMenuItem action;
    public final String title;

    public MenuRow(ProfileMenuItem profileMenuItem, String str) {
        this.action = profileMenuItem;
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuRow)) {
                return false;
            }
            MenuRow menuRow = (MenuRow) obj;
            // The action is compared by reference and the title by content, so title must not be
            // null.
            if (this.action != menuRow.action || !this.title.equals(menuRow.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.action.hashCode();
        // Standard 31-multiplier hash; for example, action hash 2 and title hash 5 give 67.
        return this.title.hashCode() + (iHashCode * 31);
    }

    public final String toString() {
        return "MenuRow(action=" + this.action + ", title=" + this.title + ")";
    }
}
