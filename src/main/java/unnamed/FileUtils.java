/*
 * Writes a whole byte array to a file with Kotlin's stdlib.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
