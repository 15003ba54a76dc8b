/*
 * get touches a file's modification time on every hit, so lastModified works as a last-used stamp
 * and trim evicts the least recently used entries first. Hashing the key gives a fixed-length file
 * name whatever characters the key holds.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The image disk cache: one file per key (named by the key's SHA-256) in {@link #directory}.
 * After each write the oldest files are deleted, on the cleanup dispatcher, until the total is
 * at most {@link #maxSize} bytes.
 */
public final class DiskStore {
    public final long maxSize;
    public final CleanupDispatcher cleanupDispatcher;
    public final FileAccess fileAccess;
    public final StoragePath directory;

    public DiskStore(long maxSize, CleanupDispatcher cleanupDispatcher, FileAccess fileAccess, StoragePath directory) {
        this.maxSize = maxSize;
        this.cleanupDispatcher = cleanupDispatcher;
        this.fileAccess = fileAccess;
        this.directory = directory;
    }

    private StoragePath pathOf(String key) {
        try {
            // SHA-256 yields 32 bytes, so each file name is 64 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return directory.resolve(name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached bytes for the key, or null. */
    public byte[] get(String key) {
        StoragePath path = pathOf(key);
        if (!path.toFile().isFile()) {
            return null;
        }
        try {
            // Marking the file as just used moves it to the back of trim's oldest-first order.
            path.toFile().setLastModified(System.currentTimeMillis());
            return fileAccess.read(path);
        } catch (IOException e) {
            // A read failure counts as a cache miss rather than an error.
            return null;
        }
    }

    public void put(String key, byte[] bytes) throws IOException {
        fileAccess.write(pathOf(key), bytes);
        // Eviction runs on the cleanup dispatcher, so put can return before the folder is trimmed.
        cleanupDispatcher.dispatcher.execute(this::trim);
    }

    /**
     * Synchronized so two queued trims on this store never list and delete files at the same time.
     */
    private synchronized void trim() {
        File[] files = directory.toFile().listFiles(File::isFile);
        // listFiles returns null when the folder is missing or cannot be read.
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Example: maxSize 100, files of 60, 50 and 40 bytes, oldest first, total 150; deleting
        // the 60-byte file leaves 90, so the loop stops there.
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
