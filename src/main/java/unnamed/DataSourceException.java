package unnamed;

import java.io.IOException;

/** A data source failure with its error code (media3 PlaybackException codes, e.g. 2001). */
public class DataSourceException extends RuntimeException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    public DataSourceException(IOException cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(String message, IOException cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
