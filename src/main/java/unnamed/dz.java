/*
 * A kotlin.io.FileSystemException that passes file, other file and reason straight up.
 */
package unnamed;

import java.io.File;

/** kotlin.io.FileSystemException. */
public class dz extends kotlin.io.FileSystemException {
    public dz(File file, File other, String reason) {
        super(file, other, reason);
    }
}
