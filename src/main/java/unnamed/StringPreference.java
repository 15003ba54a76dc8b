package unnamed;

/** A string setting: the store it goes to and where its value comes from. */
public final class StringPreference {
    public final PreferenceStore store;
    public final Listener valueSource;

    public StringPreference(PreferenceStore store, Listener valueSource) {
        this.store = store;
        this.valueSource = valueSource;
    }
}
