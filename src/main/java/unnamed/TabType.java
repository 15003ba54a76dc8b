package unnamed;

/** The main-screen tabs, in tab-bar order (HomeFragment, ChatFragment, BibleFragment, ExploreFragment, SettingsFragment). */
public enum TabType implements MainTab {
    TODAY,
    CHAT,
    BIBLE,
    EXPLORE,
    PROFILE
}
