package unnamed;

/**
 * A tap on a stats cell of ChatSettingsAdapter: kind 0 consecutive days, 1 accumulated days, 2 the
 * reading duration. The cell's action goes to the adapter's settings callback.
 */
public final class SettingsStatsClickListener implements Listener {
    public final ChatSettingsAdapter adapter;
    public final int kind;

    public SettingsStatsClickListener(ChatSettingsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProfileMenuItem action = kind == 0 ? ProfileMenuItem.STATS_CONSECUTIVE
                : kind == 1 ? ProfileMenuItem.STATS_ACCUMULATED : ProfileMenuItem.STATS_DURATION;
        ((IntCallback) adapter.data).invoke(action);
        return kotlin.Unit.INSTANCE;
    }
}
