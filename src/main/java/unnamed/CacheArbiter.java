package unnamed;

/** The update installer's download store; kind tells which store (2: the update APK). */
public final class CacheArbiter {
    public final int kind;

    public CacheArbiter(int kind) {
        this.kind = kind;
    }
}
