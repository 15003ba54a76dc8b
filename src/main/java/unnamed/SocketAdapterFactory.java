package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
	/**
	 * Builds the adapter for the given socket; may throw NoSuchMethodException.
	 */
	TlsPlatform createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;

	/**
	 * @return true if the socket is supported by this platform
	 */
	boolean matchesSocket(SSLSocket sslSocket);
}
