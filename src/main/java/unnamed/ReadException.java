/*
 * IOException that carries only a detail message, with no cause.
 */
package unnamed;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String str) {
        super(str);
    }
}
