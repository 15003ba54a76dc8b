/*
 * Builds network data-source exceptions whose integer reason is chosen from the kind of
 * IOException, plus a type value kept on the instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataException extends DataSourceException {
    public final int type;

    public static NetworkDataException createForIOException(int type, IOException cause) {
        String message = cause.getMessage();
        int reason;
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first or
        // timeouts would get 1004.
        if (cause instanceof SocketTimeoutException) {
            reason = 2002;
        } else if (cause instanceof InterruptedIOException) {
            reason = 1004;
        } else if (message != null && message.toLowerCase(java.util.Locale.US).matches("cleartext.*not permitted.*")) {
            reason = 2007;
        } else {
            reason = 2001;
        }
        if (reason == 2007) {
            String cleartextMessage =
                    "Cleartext HTTP traffic not permitted. See"
                            + " https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted";
            return new CleartextNotPermittedException(cleartextMessage, cause, 2007);
        }
        return new NetworkDataException(reason, type, cause);
    }


    public NetworkDataException(
            String message,
            IOException cause,
            int contentIsMalformed
    ) {
        // A reason of 2000 passed here is stored as 2001.
        super(
                message,
                cause,
              contentIsMalformed == 2000 ? 2001 : contentIsMalformed            );
        this.type = 1;
    }

    public NetworkDataException() {
        super(2008);
        this.type = 1;
    }


    public NetworkDataException(int type, int i, IOException cause) {
        // Here 2000 becomes 2001 only when the second argument is 1; (2000, 2) keeps 2000.
        super(cause, type == 2000 && i == 1 ? 2001 : type);
        this.type = i;
    }

}
