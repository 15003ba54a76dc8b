/*
 * Builds a fixed catalogue of TLS and SSL cipher suites once, when the class is first initialized.
 * The static block creates the registry objects first and then passes each listed standard suite
 * name through CipherSuiteRegistry.intern, keeping sixteen of the returned instances in public
 * constants; the other calls discard their results. Each instance only wraps its Java name, which
 * toString returns.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Represents a cipher suite for TLS/SSL connections.
 */
public final class CipherSuite {
    /**
     * Stored unchanged, with no case folding or validation, so any string, including null, is
     * accepted.
     */
    public final String javaName;

    /**
     * These sixteen static finals are assigned in the static block below, and Java's
     * definite-assignment rule requires each to be set exactly once there, so removing or
     * duplicating an assignment is a compile error. Each holds whatever intern returned for its
     * name.
     */
    public static final CipherSuite SSL_RSA_WITH_3DES_EDE_CBC_SHA;
    public static final CipherSuite TLS_RSA_WITH_AES_128_CBC_SHA;
    public static final CipherSuite TLS_RSA_WITH_AES_256_CBC_SHA;
    public static final CipherSuite TLS_RSA_WITH_AES_128_GCM_SHA256;
    public static final CipherSuite TLS_RSA_WITH_AES_256_GCM_SHA384;
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA;
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA;
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256;
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384;
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384;
    public static final CipherSuite TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256;
    public static final CipherSuite TLS_AES_128_GCM_SHA256;
    public static final CipherSuite TLS_AES_256_GCM_SHA384;
    public static final CipherSuite TLS_CHACHA20_POLY1305_SHA256;

    /**
     * Created at the start of the static block with the argument 19; its class also supplies the
     * static intern method used for every suite below.
     */
    public static final CipherSuiteRegistry interner;

    /**
     * Created with the argument 2 in the static block, before any suite is interned.
     */
    public static final ComparatorFactory lookupTable;

    /**
     * A raw LinkedHashMap, so iteration follows insertion order rather than hash order, and keys
     * and values are unchecked Object types.
     */
    public static final LinkedHashMap suitesByName;

    /**
     * CipherSuite inherits equals and hashCode from Object, so an instance built here is never
     * equal, by equals or ==, to a constant with the same name.
     */
    public CipherSuite(final String s) {
        this.javaName = s;
    }

    /**
     * Returns the bare name, so logging suites or joining them into strings yields the standard
     * names directly.
     */
    @Override
    public final String toString() {
        return javaName;
    }

    static {
        // The three static fields are assigned before the first intern call; static initialization
        // runs in textual order, so moving these lines below the intern calls would leave the
        // fields null while those calls run.
        interner = new CipherSuiteRegistry(19);
        lookupTable = new ComparatorFactory(2);
        suitesByName = new LinkedHashMap();

        // The legacy SSL-prefixed names come first; their return values are discarded, so these
        // suites get no constant here and exist only through whatever intern records.
        CipherSuiteRegistry.intern("SSL_RSA_WITH_NULL_MD5");
        CipherSuiteRegistry.intern("SSL_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("SSL_RSA_EXPORT_WITH_RC4_40_MD5");
        CipherSuiteRegistry.intern("SSL_RSA_WITH_RC4_128_MD5");
        CipherSuiteRegistry.intern("SSL_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("SSL_RSA_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_RSA_WITH_DES_CBC_SHA");
        // The assignment order inside this block need not match the field declaration order; an
        // assignment only has to come before any read of that constant during initialization.
        SSL_RSA_WITH_3DES_EDE_CBC_SHA = CipherSuiteRegistry.intern("SSL_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_DSS_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_RSA_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DH_anon_EXPORT_WITH_RC4_40_MD5");
        CipherSuiteRegistry.intern("SSL_DH_anon_WITH_RC4_128_MD5");
        CipherSuiteRegistry.intern("SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DH_anon_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.intern("SSL_DH_anon_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_DES_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_DES_CBC_MD5");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_3DES_EDE_CBC_MD5");
        CipherSuiteRegistry.intern("TLS_KRB5_WITH_RC4_128_MD5");
        CipherSuiteRegistry.intern("TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_EXPORT_WITH_RC4_40_SHA");
        CipherSuiteRegistry.intern("TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5");
        CipherSuiteRegistry.intern("TLS_KRB5_EXPORT_WITH_RC4_40_MD5");
        TLS_RSA_WITH_AES_128_CBC_SHA = CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_128_CBC_SHA");
        TLS_RSA_WITH_AES_256_CBC_SHA = CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_NULL_SHA256");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_256_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_PSK_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_PSK_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_PSK_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_PSK_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_RSA_WITH_SEED_CBC_SHA");
        TLS_RSA_WITH_AES_128_GCM_SHA256 = CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_128_GCM_SHA256");
        TLS_RSA_WITH_AES_256_GCM_SHA384 = CipherSuiteRegistry.intern("TLS_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_DSS_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.intern("TLS_DH_anon_WITH_AES_256_GCM_SHA384");
        // These two names are signalling values rather than negotiable suites in the standard
        // catalogue, yet they pass through intern like the real suites.
        CipherSuiteRegistry.intern("TLS_EMPTY_RENEGOTIATION_INFO_SCSV");
        CipherSuiteRegistry.intern("TLS_FALLBACK_SCSV");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA");
        // Kept constants are spread through the list by position rather than grouped, so finding
        // all of them means scanning the whole block.
        TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA = CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
        TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA = CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_anon_WITH_NULL_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_anon_WITH_RC4_128_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_anon_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDH_anon_WITH_AES_256_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384");
        TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256 = CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
        TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384 = CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384");
        TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 = CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
        TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 = CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384");
        CipherSuiteRegistry.intern("TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA");
        CipherSuiteRegistry.intern("TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA");
        // Both ECDHE ChaCha20-Poly1305 variants are kept, while the DHE and PSK versions on the
        // next lines are not.
        TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256 = CipherSuiteRegistry.intern("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256 = CipherSuiteRegistry.intern("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
        CipherSuiteRegistry.intern("TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        CipherSuiteRegistry.intern("TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256");
        // These names carry only the cipher and the hash, with no key-exchange or authentication
        // part, unlike the TLS_ECDHE_ names above; three of them are kept as constants.
        TLS_AES_128_GCM_SHA256 = CipherSuiteRegistry.intern("TLS_AES_128_GCM_SHA256");
        TLS_AES_256_GCM_SHA384 = CipherSuiteRegistry.intern("TLS_AES_256_GCM_SHA384");
        TLS_CHACHA20_POLY1305_SHA256 = CipherSuiteRegistry.intern("TLS_CHACHA20_POLY1305_SHA256");
        // Like the other discarded calls, these create no field; a constant for them would need a
        // new static final plus an assignment in this block.
        CipherSuiteRegistry.intern("TLS_AES_128_CCM_SHA256");
        CipherSuiteRegistry.intern("TLS_AES_128_CCM_8_SHA256");
    }
}
