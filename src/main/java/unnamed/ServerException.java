package unnamed;

import java.io.IOException;

/** The server reset the stream with an HTTP/2 error code (8 is REFUSED_STREAM, 9 CANCEL). */
public final class ServerException extends IOException {
    public final int code;

    public ServerException(int code) {
        super("stream was reset: " + code);
        this.code = code;
    }
}
