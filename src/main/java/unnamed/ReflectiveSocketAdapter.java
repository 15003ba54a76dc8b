/*
 * Sets up TLS on sockets of one class that is chosen at construction. All five methods are looked
 * up once, then invoked per socket. setProtocols must run before the handshake for its settings to
 * matter, and getSelectedProtocol reads the outcome afterwards.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Drives a Conscrypt-style socket class (OpenSSLSocketImpl) through its own methods found by
 * reflection: session tickets, host name and ALPN protocols.
 */
public final class ReflectiveSocketAdapter implements SocketAdapter {
    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        // getDeclaredMethod finds this method only when sslSocketClass declares it itself, whether
        // or not it is public. The other three use getMethod, which finds public methods,
        // inherited ones included. Any method that is missing makes the constructor throw
        // NoSuchMethodException.
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isSupportedBy(SSLSocket socket) {
        // A subclass instance also counts as supported.
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean isAvailable() {
        // Always true, because a failed lookup would already have stopped construction.
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        // Sockets of another class get null instead of a reflective call on a method they lack.
        if (!isSupportedBy(socket)) {
            return null;
        }
        try {
            byte[] alpn = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // The selected protocol arrives as raw bytes and is decoded as UTF-8. A null array
            // means no protocol was agreed.
            return alpn == null ? null : new String(alpn, StandardCharsets.UTF_8);
        } catch (IllegalAccessException e) {
            // Access failures are not expected for these methods and surface as an unchecked
            // AssertionError.
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // A socket whose handshake never started has no SSL yet and so no protocol.
            Throwable cause = e.getCause();
            // Only this exact NullPointerException message is treated as a socket that has not
            // started its handshake. Any other failure still throws.
            if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) {
                return null;
            }
            throw new AssertionError(e);
        }
    }

    /** protocols are written length-prefixed for ALPN, leaving out http/1.0. */
    @Override
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!isSupportedBy(socket)) {
            return;
        }
        // The whole list is encoded into one buffer. For [http/1.1, h2] the bytes are 8 'http/1.1'
        // 2 'h2', and an empty list yields an empty array.
        ByteArrayOutputStream alpn = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!name.equals("http/1.0")) {
                byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
                alpn.write(bytes.length);
                alpn.write(bytes, 0, bytes.length);
            }
        }
        try {
            // Session tickets are enabled on every supported socket, whether or not a hostname is
            // given.
            setUseSessionTickets.invoke(socket, true);
            // A null hostname skips only this step; ALPN is still set.
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            // The cast makes the byte array the single argument of invoke's varargs.
            setAlpnProtocols.invoke(socket, (Object) alpn.toByteArray());
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
