package unnamed;

/** The cipher suites by Java name: intern makes a suite and records it in CipherSuite.suitesByName. */
public final class CipherSuiteRegistry {
    public final int kind;

    public CipherSuiteRegistry(int kind) {
        this.kind = kind;
    }

    public static CipherSuite intern(String javaName) {
        CipherSuite suite = new CipherSuite(javaName);
        CipherSuite.suitesByName.put(javaName, suite);
        return suite;
    }
}
