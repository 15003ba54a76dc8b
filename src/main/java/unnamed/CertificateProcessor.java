package unnamed;

import java.security.cert.X509Certificate;

/**
 * Maps one X.509 certificate to another.
 */
public interface CertificateProcessor {

    /**
     * Null input and output handling is left to each implementation.
     */
    X509Certificate process(X509Certificate certificate);
}
