/*
 * Checks byte ranges and closes sockets while swallowing IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class EncodeTables {
    private EncodeTables() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values catches a negative in either, since a negative sets the sign bit,
        // and comparing size - offset avoids overflowing offset + byteCount. Size 10, offset 4 and
        // byteCount 7 throw, because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Closes the socket, ignoring failures other than runtime errors. */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException ignored) {
        }
    }
}
