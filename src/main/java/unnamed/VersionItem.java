package unnamed;

/** One Bible version of the cached version list: its id (sent as version_id) and display name. */
public final class VersionItem {
    private final String versionId;
    private final String name;

    public VersionItem(String versionId, String name) {
        this.versionId = versionId;
        this.name = name;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getName() {
        return name;
    }
}
