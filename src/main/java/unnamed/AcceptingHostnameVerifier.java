/*
 * Bridges Conscrypt's hostname check to the platform's default HTTPS hostname verifier, exposed as
 * one shared instance.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AcceptingHostnameVerifier implements ConscryptHostnameVerifier {
    public static final AcceptingHostnameVerifier INSTANCE = new AcceptingHostnameVerifier();

    @Override // org.conscrypt.ConscryptHostnameVerifier
    public final boolean verify(X509Certificate[] certificates, String host, SSLSession sslSession) {
        // Only the host and session are passed on; the certificate array argument is not
        // consulted.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }
}
