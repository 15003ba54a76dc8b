/*
 * Wraps a path string as a value whose equality and hash follow the exact string; toFile only
 * builds a File object and never touches the disk.
 */
package unnamed;

import java.io.File;

/** A file-system path. */
public final class StoragePath {
    public static final String separator = File.separator;

    public final String path;

    public StoragePath(String path) {
        this.path = path;
    }

    public File toFile() {
        return new File(path);
    }

    public StoragePath resolve(String child) {
        // Joins with the platform separator and trims nothing, so "/data" gives "/data/a" but
        // "/data/" gives "/data//a", which is not equal to it.
        return new StoragePath(path + separator + child);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoragePath && ((StoragePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
