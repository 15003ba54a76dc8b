package unnamed;

/** A reference to a function of the fragment that built it (a row or plan click handler). */
public final class BoundMethodReference extends BoundFunctionReference {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
