package unnamed;

/** Builder of a generated message. */
public class MessageBuilderBase extends BuilderBase {
    public MessageBuilderBase(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}
