package unnamed;

/** The shared registry of library versions that user agents are built from. */
public final class VersionRegistry extends Container {
    public static volatile VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
