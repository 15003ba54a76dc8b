/*
 * Passes both files and the reason unchanged to dz's constructor.
 */
package unnamed;

import java.io.File;

/** kotlin.io.FileAlreadyExistsException. */
public final class t5 extends dz {
    public t5(File file, File other, String reason) {
        super(file, other, reason);
    }
}
