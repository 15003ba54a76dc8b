/*
 * Writes a byte array to a file using Kotlin's writeBytes.
 */
package unnamed;

import java.io.File;

public final class Dirs {
    public static void write(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
