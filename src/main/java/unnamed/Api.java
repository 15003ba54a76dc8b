package unnamed;

/** Builds WorkManager log tags. */
public final class Api {
    private Api() {
    }

    public static String createTag(String tag) {
        return LogTags.tagWithPrefix(tag);
    }
}
