package unnamed;

/** A reference to a function of one argument, called through Invokable (a config parser). */
public final class ConfigParserReference extends BoundFunctionReference implements Invokable {
    public ConfigParserReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
