/*
 * Contract for TLS socket support on a platform: checking whether a socket is handled, setting
 * protocols on it, reading the selected protocol, and reporting whether the support is available.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
   boolean isSupportedBy(SSLSocket var1);

   String getSelectedProtocol(SSLSocket var1) throws NoSuchMethodException;

   void setProtocols(SSLSocket var1, String var2, List var3) throws IOException, NoSuchMethodException;

   boolean isAvailable();
}
