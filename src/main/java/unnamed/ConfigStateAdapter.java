package unnamed;

/** A read-only view of the splash screen's config state flow. */
public final class ConfigStateAdapter extends ReadOnlyState {
    public ConfigStateAdapter(MutableState state) {
        super(state);
    }
}
