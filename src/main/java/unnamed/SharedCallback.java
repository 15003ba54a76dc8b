package unnamed;

/**
 * One of several lambdas merged into one class, the kind telling which; SharedDefaults keeps the
 * kind-2 one. No code calls into it, so its bodies are not known and none is written here.
 */
public final class SharedCallback {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }
}
