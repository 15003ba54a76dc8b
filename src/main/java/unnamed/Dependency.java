package unnamed;

/** A component's need for another: required (1), optional (0) or set (2); direct (0), provider (1) or deferred (2). */
public final class Dependency {
    public final QualifiedKey key;
    public final int type;
    public final int injection;

    public Dependency(QualifiedKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }

    @Override
    public final String toString() {
        return "Dependency{anInterface=" + key + ", type=" + (type == 1 ? "required" : type == 0 ? "optional" : "set")
                + ", injection=" + (injection == 0 ? "direct" : injection == 1 ? "provider" : "deferred") + "}";
    }
}
