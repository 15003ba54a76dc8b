package unnamed;

/** A main-screen tab as the Java callers see it; every tab is a {@link TabType}. */
public interface MainTab {
    TabType TODAY = TabType.TODAY;
    TabType BIBLE = TabType.BIBLE;
    TabEntries ENTRIES = new TabEntries();

    int ordinal();
}
