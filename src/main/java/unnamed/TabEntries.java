package unnamed;

import java.util.AbstractList;

/** The tabs in tab-bar order, indexed by tab-bar position. */
public final class TabEntries extends AbstractList<TabType> {
    private final TabType[] tabs = TabType.values();

    @Override
    public TabType get(int index) {
        return tabs[index];
    }

    @Override
    public int size() {
        return tabs.length;
    }
}
