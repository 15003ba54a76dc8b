package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** kotlin.io ByteStreamsKt.copyTo with the default buffer. */
public final class gz2 {
    public static long Il(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
