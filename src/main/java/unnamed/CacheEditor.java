package unnamed;

/** Edit of one disk-cache entry; a write error sets {@link #hasErrors} so the edit is aborted. */
public final class CacheEditor {
    public final String key;
    public boolean hasErrors;

    public CacheEditor(String key) {
        this.key = key;
    }
}
