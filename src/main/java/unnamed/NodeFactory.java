package unnamed;

/** Makes the image nodes GeneralUtils.RenderContent emits. */
public final class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }

    public EmittableImage create() {
        return new EmittableImage();
    }
}
