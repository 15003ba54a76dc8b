package unnamed;

import java.io.IOException;

/** A network read refused because cleartext HTTP is not permitted for the host. */
public final class CleartextNotPermittedException extends NetworkDataException {
    public CleartextNotPermittedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
