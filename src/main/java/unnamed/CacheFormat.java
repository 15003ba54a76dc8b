package unnamed;

/** Kind of a cached animation file and its extension. */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
