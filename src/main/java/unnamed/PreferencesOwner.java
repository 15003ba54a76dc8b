package unnamed;

/** Something that keeps its settings in a key-value store. */
public interface PreferencesOwner {
    Preferences preferences();
}
