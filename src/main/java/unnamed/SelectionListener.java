package unnamed;

/**
 * One-argument callback of lists and bars. It is the same callback as ActionDispatcher under
 * another name, with the same kinds (3 ChatHistoryActivity shows a page, 7
 * ExploreListenHistoryFragment opens the listened item, 11 WatchFragment logs a card shown, 18 a
 * Context looks a string resource up by name), so ActionDispatcher runs each.
 */
public final class SelectionListener implements IntCallback {
    public final ActionDispatcher dispatcher;

    public SelectionListener(int kind, Object owner) {
        this.dispatcher = new ActionDispatcher(kind, owner);
    }

    @Override
    public Object invoke(Object value) {
        return dispatcher.invoke(value);
    }
}
