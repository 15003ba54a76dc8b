/*
 * Builds a StoragePath from the path string a File holds.
 */
package unnamed;

import java.io.File;

/** Paths from files. */
public final class PathFactory {
    private PathFactory() {
    }

    public static StoragePath fromFile(File file) {
        return new StoragePath(file.getPath());
    }
}
