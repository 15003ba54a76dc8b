package unnamed;

import java.io.IOException;

/** Told about each I/O failure of a call. */
public interface ErrorSink {
    void onError(IOException e);
}
