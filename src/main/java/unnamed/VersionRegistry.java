package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The shared set of library versions that user agents are built from. */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final int kind;
    public final Set<Object> versions = new HashSet<>();

    public VersionRegistry(int kind) {
        this.kind = kind;
    }

    public final synchronized Set<Object> getVersions() {
        return new HashSet<>(versions);
    }
}
