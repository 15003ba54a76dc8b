/*
 * Static pass-throughs to Kotlin's File.writeBytes and File.readText under short names, each
 * handling the whole file at once.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/** kotlin.io FilesKt: writeBytes (lIII) and readText (lIl1). */
public final class qz {
    /**
     * Replaces any existing content of the file.
     */
    public static void lIII(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static String lIl1(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
