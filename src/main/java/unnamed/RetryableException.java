package unnamed;

import java.io.IOException;

/** An I/O failure worth trying again (RetryableErrorPolicy retries on it). */
public class RetryableException extends IOException {
    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
