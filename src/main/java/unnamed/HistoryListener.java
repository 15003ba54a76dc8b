package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The read history's reload triggers: kind 0 sits on ReaderState.visibleItems (the reader moved
 * on), kind 1 runs on the "prayerStateChanged" broadcast. Both reload the list while its view
 * exists.
 */
public final class HistoryListener implements Function0 {
    public final ExploreReadHistoryFragment fragment;
    public final int kind;

    public HistoryListener(ExploreReadHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (fragment.binding != null) {
            fragment.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
