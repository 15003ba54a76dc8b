package unnamed;

/** The reader's settings source over the stored Bible selection. */
public final class ReaderSettings implements SettingsSource {
    public static final ReaderSettings INSTANCE = new ReaderSettings();

    private ReaderSettings() {
    }

    public static String currentVersion() {
        return BibleSelection.getVersion();
    }

    public static Integer currentBookId() {
        return BibleSelection.getBookId();
    }
}
