package unnamed;

import com.belnotia.audiobook.R;

/** How a tab shows in the tab bar: its label and its two icons. */
public final class TabItem {
    /** One entry per {@link TabType}, in the same order. */
    private static final TabItem[] ALL = {
            new TabItem(R.string.tab_today, R.drawable.ic_tab_today_selected, R.drawable.ic_tab_today),
            new TabItem(R.string.tab_chat, R.drawable.ic_tab_chat_selected, R.drawable.ic_tab_chat),
            new TabItem(R.string.tab_bible, R.drawable.ic_tab_bible_selected, R.drawable.ic_tab_bible),
            new TabItem(R.string.tab_explore, R.drawable.ic_tab_explore_selected, R.drawable.ic_tab_explore),
            new TabItem(R.string.tab_profile, R.drawable.ic_tab_profile_selected, R.drawable.ic_tab_profile)};

    /** The tab bar walks these by index (IndexedIterator kind 0). */
    public static final IndexedCollection<TabItem> TABS = new IndexedCollection<TabItem>() {
        @Override
        public int getSize() {
            return ALL.length;
        }

        @Override
        public TabItem get(int index) {
            return ALL[index];
        }
    };

    public final int labelRes;
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabItem(int labelRes, int selectedIcon, int unselectedIcon) {
        this.labelRes = labelRes;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
