package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory as the composer's createNode takes it; kind 0 makes an image node. */
public final class FactoryFunction implements Function0<Object> {
    public final NodeFactory factory;
    public final int kind;

    public FactoryFunction(NodeFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return factory.create();
    }
}
