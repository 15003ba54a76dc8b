package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The listen history's listener on ReaderState.visibleItems (kind 7): when the reader moves on,
 * the history is reloaded from page 1, as a pull-to-refresh does; a load in flight is left alone.
 */
public final class ViewScope implements Function0 {
    public final int kind;
    public final Object owner;

    public ViewScope(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new IllegalStateException("ViewScope kind " + kind);
        }
        ExploreListenHistoryFragment fragment = (ExploreListenHistoryFragment) owner;
        if (fragment.binding != null && !fragment.loadingInProgress) {
            fragment.page = 1;
            fragment.pagingEnabled = true;
            fragment.fetchNextPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
