package unnamed;

/** Where the reader reads its current version and book from. */
public interface SettingsSource {
}
